/*
 * Turns a data file into a formatted result in two steps: a file parser reads the resource's input
 * stream into row definitions according to the parser configuration, and a row formatter turns
 * those rows into the returned result set. The parser and formatter are either passed in directly
 * or, in the second constructor, the parser is chosen from the resource's file extension and an
 * SqlRowFormatter is built from an SQL format configuration.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.SqlFormatConfig;
import com.github.solbemex.excelsql.format.ResultSet;
import com.github.solbemex.excelsql.format.RowFormatter;
import com.github.solbemex.excelsql.format.SqlRowFormatter;
import com.github.solbemex.excelsql.io.Resource;
import com.github.solbemex.excelsql.parser.FileParser;
import com.github.solbemex.excelsql.parser.FileParserManager;
import com.github.solbemex.excelsql.parser.RowDefinition;

import java.util.List;

public class DefaultSqlGenerator implements SqlGenerator {

    private Resource resource;

    private BaseParserConfig parserConfig;

    private FileParser fileParser;

    private RowFormatter rowFormatter;

    public DefaultSqlGenerator(Resource resource, BaseParserConfig parserConfig, FileParser fileParser, RowFormatter rowFormatter) {
        this.resource = resource;
        this.parserConfig = parserConfig;
        this.fileParser = fileParser;
        this.rowFormatter = rowFormatter;
    }

    public DefaultSqlGenerator(Resource resource, BaseParserConfig parserConfig, SqlFormatConfig sqlFormatConfig) {
        this.resource = resource;
        this.parserConfig = parserConfig;
        // Looks up the parser registered for the resource's extension in the shared parser
        // manager.
        this.fileParser = findFileParser(resource);
        this.rowFormatter = new SqlRowFormatter(sqlFormatConfig);
    }

    private FileParser findFileParser(Resource resource) {
        return FileParserManager.INSTANCE.findFileParser(resource.getExtension());
    }

    @Override
    public ResultSet execute() throws Exception {
        // Parsing must finish first; the formatter only sees the parsed row definitions, never the
        // resource itself.
        List<RowDefinition> rowDefinitions = fileParser.parse(resource.getInputStream(), parserConfig);
        return this.rowFormatter.format(rowDefinitions);
    }
}
