/*
 * Builds one SQL statement per parsed row by replacing each ${name} placeholder in a single
 * template with that row's value for the column of that name. Rows are handled in list order, and
 * the template is scanned again for each row, so the output list lines up with the input rows.
 */
package com.github.solbemex.excelsql.format;

import com.github.solbemex.excelsql.parser.RowDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each ${name} becomes the row's value in the column of that name, in double quotes when
 * autoAddDoubleQuotes is set. A placeholder that names no column stays as written.
 */
public class SqlPropertyPlaceholderRowFormatter implements RowFormatter {

    /**
     * Group 1 is the text between the braces and may be empty, in which case ${} looks up the
     * empty column name.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]*)}");

    private String propertyPlaceholderSql;

    private boolean autoAddDoubleQuotes;

    public SqlPropertyPlaceholderRowFormatter(String propertyPlaceholderSql, boolean autoAddDoubleQuotes) {
        this.propertyPlaceholderSql = propertyPlaceholderSql;
        this.autoAddDoubleQuotes = autoAddDoubleQuotes;
    }

    @Override
    public ResultSet format(List<RowDefinition> rowDefinitions) {
        List<String> sqlList = new ArrayList<>();
        for (RowDefinition rowDefinition : rowDefinitions) {
            // A new matcher for each row, since appendReplacement and appendTail advance a
            // matcher's position.
            Matcher matcher = PLACEHOLDER.matcher(propertyPlaceholderSql);
            StringBuilder sql = new StringBuilder();
            while (matcher.find()) {
                String value = rowDefinition.getValue(matcher.group(1));
                // Unknown name: the whole match goes back unchanged, e.g. ${age} with no age
                // column stays ${age}.
                if (value == null) {
                    value = matcher.group();
                } else if (autoAddDoubleQuotes) {
                    value = "\"" + value + "\"";
                }
                // quoteReplacement keeps a $ or backslash inside a cell value from being read as a
                // group reference.
                matcher.appendReplacement(sql, Matcher.quoteReplacement(value));
            }
            sqlList.add(matcher.appendTail(sql).toString());
        }
        return new ResultSet(sqlList);
    }
}
