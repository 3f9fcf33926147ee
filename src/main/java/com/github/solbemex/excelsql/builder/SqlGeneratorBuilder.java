/*
 * Fluent builder that collects a data source, a parser, a parser configuration and an output
 * format, then assembles them into a DefaultSqlGenerator. The resource can come from a file path
 * or a class path, or be given directly; whichever call runs last wins. Format setup is a nested
 * chain: configureSqlFormatStrategy hands out a strategy builder tied back to this builder, and
 * the formatter it chooses is only built when build runs.
 */
package com.github.solbemex.excelsql.builder;

import com.github.solbemex.excelsql.DefaultSqlGenerator;
import com.github.solbemex.excelsql.SqlGenerator;
import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.io.ClassPathResource;
import com.github.solbemex.excelsql.io.FileSystemResource;
import com.github.solbemex.excelsql.io.Resource;
import com.github.solbemex.excelsql.parser.FileParser;
import com.github.solbemex.excelsql.parser.FileParserManager;

public class SqlGeneratorBuilder {

    private Resource resource;

    private BaseParserConfig parserConfig;

    private FileParser fileParser;

    private RowFormatterStrategyBuilder outputSqlFormatBuilder;

    public static SqlGeneratorBuilder newBuilder() {
        return new SqlGeneratorBuilder();
    }

    public SqlGeneratorBuilder resource(Resource resource) {
        this.resource = resource;
        return this;
    }

    public SqlGeneratorBuilder filePath(String path) {
        this.resource = new FileSystemResource(path);
        return this;
    }

    public SqlGeneratorBuilder classPath(String path) {
        this.resource = new ClassPathResource(path);
        return this;
    }

    public SqlGeneratorBuilder parserConfig(BaseParserConfig parserConfig) {
        this.parserConfig = parserConfig;
        return this;
    }

    public SqlGeneratorBuilder resourceParser(FileParser fileParser) {
        this.fileParser = fileParser;
        return this;
    }

    /**
     * 结果格式设置
     */
    public RowFormatterStrategyBuilder configureSqlFormatStrategy() {
        RowFormatterStrategyBuilder outputSqlFormatBuilder = new RowFormatterStrategyBuilder(this);
        this.outputSqlFormatBuilder = outputSqlFormatBuilder;
        return outputSqlFormatBuilder;
    }

    public SqlGenerator build() {
        // A resource must be set before build, because its extension drives the parser lookup.
        String extension = resource.getExtension();

        // An explicitly given parser takes precedence; only when none was set is one looked up by
        // the extension.
        if (this.fileParser == null) {
            this.fileParser = FileParserManager.INSTANCE.findFileParser(extension);
        }

        if (this.fileParser == null) {
            throw new RuntimeException("Resource parser cannot be empty.");
        }

        // Without a config, the parser's own default is used, which always passes the type check
        // below.
        if (this.parserConfig == null) {
            this.parserConfig = this.fileParser.getDefaultParserConfig();
        }

        // 参数类型校验
        if(!this.parserConfig.getClass().equals(this.fileParser.getDefaultParserConfig().getClass())) {
            // The check compares exact runtime classes, so even a subclass of the expected config
            // type is rejected; for example, an ExcelParserConfig given to a parser whose default
            // is a CsvParserConfig fails here.
            throw new RuntimeException("Incorrect parser configuration type.");
        }

        // The resolved parser and config stay stored in this builder, so a later build reuses
        // them.
        return new DefaultSqlGenerator(resource, parserConfig, fileParser, this.outputSqlFormatBuilder.build());
    }
}
