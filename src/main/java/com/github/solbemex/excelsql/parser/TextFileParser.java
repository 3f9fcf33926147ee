/*
 * Parser for .txt files that splits each UTF-8 line on the delimiter from its TextParserConfig.
 */
package com.github.solbemex.excelsql.parser;

import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.TextParserConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Reads UTF-8 text files, each line split on the config's delimiter taken as plain text.
 */
public class TextFileParser extends AbstractFileParser {

    public TextFileParser() {
        super("txt");
    }

    @Override
    public BaseParserConfig getDefaultParserConfig() {
        // Tab is the delimiter when the caller supplies no config.
        return new TextParserConfig("\t");
    }

    @Override
    protected List<List<String>> readRows(InputStream inputStream, BaseParserConfig parserConfig) throws Exception {
        // Pattern.quote makes delimiters such as "|" literal; as a bare regex "|" matches the
        // empty string between characters.
        String delimiter = Pattern.quote(((TextParserConfig) parserConfig).getDelimiter());
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        // Limit -1 keeps trailing empty fields, so "a||" gives the three cells "a", "", "" instead
        // of just "a".
        return reader.lines().map(line -> Arrays.asList(line.split(delimiter, -1))).collect(Collectors.toList());
    }
}
