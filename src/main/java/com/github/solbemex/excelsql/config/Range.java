/*
 * Holds a start and an end bound with getters only; createNumRange checks integer bounds, so (1,
 * 0) or (-1, 5) throw while (3, 3) is accepted.
 */
package com.github.solbemex.excelsql.config;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class Range<T> {

    @Getter
    private T start;

    @Getter
    private T end;


    public static Range<Integer> createNumRange(Integer start, Integer end) {
        if (start < 0 || start > end) {
            throw new IllegalArgumentException("无效参数");
        }
        return new Range<Integer>(start, end);
    }
}
