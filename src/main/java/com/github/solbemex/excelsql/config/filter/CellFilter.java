package com.github.solbemex.excelsql.config.filter;

/**
 * 单元格过滤器, a false leaves the whole row out
 */
public interface CellFilter {

    boolean filter(String cellValue);
}
