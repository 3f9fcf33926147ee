/*
 * Builds one statement per row. For each configured parameter index it takes the row's value at
 * that parameter's column, wraps it through the parameter, and passes the template and the
 * argument array to the configured Formatter.
 */
package com.github.solbemex.excelsql.format;

import com.github.solbemex.excelsql.config.SqlFormatConfig;
import com.github.solbemex.excelsql.config.SqlParameterIndexValue;
import com.github.solbemex.excelsql.parser.RowDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Parameter p takes the row's value in file column cellIndex, wrapped by its SqlParameterIndexValue.
 */
public class SqlRowFormatter implements RowFormatter {

    private SqlFormatConfig sqlFormatConfig;

    public SqlRowFormatter(SqlFormatConfig sqlFormatConfig) {
        this.sqlFormatConfig = sqlFormatConfig;
    }

    @Override
    public ResultSet format(List<RowDefinition> rowDefinitions) {
        Map<Integer, SqlParameterIndexValue<?>> parameterValueMap = sqlFormatConfig.getParameterValueMap();
        // The array length is the highest parameter index plus one, so gaps stay null; e.g. keys
        // {0, 2} give length 3 with arguments[1] null. An empty map gives no arguments at all.
        int parameterCount = parameterValueMap.isEmpty() ? 0 : Collections.max(parameterValueMap.keySet()) + 1;
        List<String> sqlList = new ArrayList<>();
        for (RowDefinition rowDefinition : rowDefinitions) {
            Object[] arguments = new Object[parameterCount];
            // When no cell was stored at that column for this row, getValue yields null and the
            // wrapper receives null.
            parameterValueMap.forEach((parameterIndex, parameterValue) -> arguments[parameterIndex] =
                    parameterValue.wrapValue(rowDefinition.getValue(parameterValue.getCellIndex())));
            sqlList.add(sqlFormatConfig.getFormatter().format(sqlFormatConfig.getSql(), arguments));
        }
        return new ResultSet(sqlList);
    }
}
