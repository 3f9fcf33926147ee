/*
 * Holds an SQL template, the formatter to apply to it, and a map from each parameter position to
 * the source column and value type that fill it. setString and setInt register parameters
 * fluently; registering the same parameter index again replaces the earlier entry. When no
 * formatter is given, a MessageFormatter is used.
 */
package com.github.solbemex.excelsql.config;

import com.github.solbemex.excelsql.format.Formatter;
import com.github.solbemex.excelsql.format.MessageFormatter;
import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

public class SqlFormatConfig {

    @Getter
    private String sql;

    @Getter
    private Map<Integer ,SqlParameterIndexValue<?>> parameterValueMap = new HashMap<>(16);

    @Getter
    private Formatter formatter;

    public SqlFormatConfig(String sql, Formatter sqlFormatter) {
        this.sql = sql;
        this.formatter = sqlFormatter;
    }

    public SqlFormatConfig(String sql) {
        this(sql, new MessageFormatter());
    }

    public SqlFormatConfig setString(int parameterIndex, int cellIndex) {
        set(parameterIndex, cellIndex, String.class);
        return this;
    }

    public SqlFormatConfig setInt(int parameterIndex, int cellIndex) {
        set(parameterIndex, cellIndex, Integer.class);
        return this;
    }

    /**
     * For example, setInt(0, 3) binds parameter 0 to column 3 as an Integer.
     */
    private void set(int parameterIndex, int cellIndex, Class<?> cellType) {
        this.parameterValueMap.put(parameterIndex, new SqlParameterIndexValue<>(cellIndex, cellType));
    }
}
