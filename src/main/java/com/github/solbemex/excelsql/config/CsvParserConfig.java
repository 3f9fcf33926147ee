/*
 * Parser settings for CSV files, adding nothing to the shared base settings.
 */
package com.github.solbemex.excelsql.config;

import java.util.List;

public class CsvParserConfig extends BaseParserConfig {

    public CsvParserConfig() {
        super();
    }

    public CsvParserConfig(List<Integer> cellIndexArgs) {
        super(cellIndexArgs);
    }
}
