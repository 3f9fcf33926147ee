/*
 * Parser for .csv files. It reads every record through Commons CSV's default format and hands the
 * records to the shared row logic as lists of field texts.
 */
package com.github.solbemex.excelsql.parser;

import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.CsvParserConfig;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reads comma-separated UTF-8 files with quoted fields, one row per record.
 */
public class CsvFileParser extends AbstractFileParser {

    public CsvFileParser() {
        super("csv");
    }

    @Override
    public BaseParserConfig getDefaultParserConfig() {
        // Used as the config when the caller supplies none.
        return new CsvParserConfig();
    }

    @Override
    protected List<List<String>> readRows(InputStream inputStream, BaseParserConfig parserConfig) throws Exception {
        // All records are loaded into memory before the range is applied; a quoted field
        // containing a comma stays one cell. The reader is not closed here, because the base class
        // closes the underlying stream.
        return CSVFormat.DEFAULT.parse(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).stream()
                .map(CSVRecord::toList).collect(Collectors.toList());
    }
}
