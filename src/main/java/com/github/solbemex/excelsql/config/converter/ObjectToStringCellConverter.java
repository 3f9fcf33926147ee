package com.github.solbemex.excelsql.config.converter;

/**
 * Returns the value's text, and null for null.
 */
public class ObjectToStringCellConverter implements CellConverter<Object, String> {

    public static final ObjectToStringCellConverter INSTANCE = new ObjectToStringCellConverter();

    @Override
    public String convert(Object source) {
        return source == null ? null : source.toString();
    }
}
