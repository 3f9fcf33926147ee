/*
 * A cell filter that accepts any value, so no row is dropped.
 */
package com.github.solbemex.excelsql.config.filter;

/**
 * Keeps every row.
 */
public class TrueCellFilter implements CellFilter {

    /**
     * Holds no state, so one shared instance serves every mapping.
     */
    public static final TrueCellFilter INSTANCE = new TrueCellFilter();

    @Override
    public boolean filter(String cellValue) {
        return true;
    }
}
