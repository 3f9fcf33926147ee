/*
 * Converts one cell value from a source type to a target type.
 */
package com.github.solbemex.excelsql.config.converter;

/**
 * 单元格数据转换
 */
public interface CellConverter<S, T> {

    T convert(S source);
}
