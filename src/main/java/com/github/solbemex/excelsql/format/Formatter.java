/*
 * Fills argument values into an SQL template and returns the finished statement text.
 */
package com.github.solbemex.excelsql.format;

/**
 * 将参数填入sql
 */
public interface Formatter {

    String format(String sql, Object... arguments);
}
