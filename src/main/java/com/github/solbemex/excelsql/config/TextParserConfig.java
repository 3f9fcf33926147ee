/*
 * Settings for delimited text files, adding the delimiter that separates columns to the shared
 * base settings.
 */
package com.github.solbemex.excelsql.config;

import lombok.Getter;

import java.util.List;

public class TextParserConfig extends BaseParserConfig {

    @Getter
    private String delimiter;

    public TextParserConfig(String delimiter) {
        this.delimiter = delimiter;
    }

    public TextParserConfig(String delimiter, List<Integer> cellIndexArgs) {
        super(cellIndexArgs);
        this.delimiter = delimiter;
    }
}
