package com.github.solbemex.excelsql.format;

import java.text.MessageFormat;

/**
 * Fills {0}, {1}, ... through MessageFormat. Single quotes in the sql are doubled first, so they
 * stay as written instead of quoting the placeholders.
 */
public class MessageFormatter implements Formatter {

    @Override
    public String format(String sql, Object... arguments) {
        return MessageFormat.format(sql.replace("'", "''"), arguments);
    }
}
