package com.github.solbemex.excelsql.format;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

/**
 * 生成的sql, one statement per row in row order, ready for Viewer.batchOutPut
 */
@AllArgsConstructor
public class ResultSet {

    @Getter
    private List<String> sqlList;
}
