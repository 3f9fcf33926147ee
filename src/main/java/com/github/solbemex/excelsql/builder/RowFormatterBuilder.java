/*
 * Contract for builders that produce one configured row formatter.
 */
package com.github.solbemex.excelsql.builder;

import com.github.solbemex.excelsql.format.RowFormatter;

public interface RowFormatterBuilder {
    RowFormatter build();
}
