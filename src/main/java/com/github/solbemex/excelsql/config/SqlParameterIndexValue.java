/*
 * Links a parameter to its source column index and value type; wrapValue passes String-typed
 * values through SqlUtils.specialChars and returns all other values unchanged.
 */
package com.github.solbemex.excelsql.config;

import com.github.solbemex.excelsql.util.SqlUtils;
import lombok.Getter;

/**
 * sql执行参数值封装
 */
public class SqlParameterIndexValue<T> {

    @Getter
    private int cellIndex;

    @Getter
    private Class<T> valueType;

    public SqlParameterIndexValue(int cellIndex, Class<T> valueType) {
        this.cellIndex = cellIndex;
        this.valueType = valueType;
    }

    public String wrapValue(String value) {
        // 字符串类型处理特殊字符
        if(String.class.equals(this.valueType)) {
            return SqlUtils.specialChars(value);
        }
        return value;
    }
}
