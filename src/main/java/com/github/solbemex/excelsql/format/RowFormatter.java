package com.github.solbemex.excelsql.format;

import com.github.solbemex.excelsql.parser.RowDefinition;

import java.util.List;

/**
 * Turns parsed rows into the result set.
 */
public interface RowFormatter {

    ResultSet format(List<RowDefinition> rowDefinitions);
}
