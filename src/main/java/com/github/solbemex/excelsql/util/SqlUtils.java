package com.github.solbemex.excelsql.util;

public class SqlUtils {

    /**
     * Makes a value safe inside a single-quoted SQL string: each single quote is doubled.
     */
    public static String specialChars(String value) {
        return value.replace("'", "''");
    }
}
