/*
 * Collects a resource, a parser, a parser config and a row formatter through chained setters, and
 * build fills in whatever was left unset before passing all four to DefaultSqlGenerator. The
 * resource must be set before build, because the parser is looked up from its extension. The
 * parser is resolved before the config, because a missing config is taken from the parser's
 * default.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.SqlFormatConfig;
import com.github.solbemex.excelsql.format.RowFormatter;
import com.github.solbemex.excelsql.format.SqlRowFormatter;
import com.github.solbemex.excelsql.io.ClassPathResource;
import com.github.solbemex.excelsql.io.FileSystemResource;
import com.github.solbemex.excelsql.io.Resource;
import com.github.solbemex.excelsql.parser.FileParser;
import com.github.solbemex.excelsql.parser.FileParserManager;

public class SqlGeneratorBuilder {
    private Resource resource;
    private BaseParserConfig parserConfig;
    private FileParser fileParser;
    private RowFormatter rowFormatter;

    public SqlGeneratorBuilder setResource(Resource resource) {
        this.resource = resource;
        return this;
    }

    public SqlGeneratorBuilder setFileSystemResourcePath(String path) {
        this.resource = new FileSystemResource(path);
        return this;
    }

    public SqlGeneratorBuilder setClassPathResourcePath(String path) {
        this.resource = new ClassPathResource(path);
        return this;
    }

    public SqlGeneratorBuilder setParserConfig(BaseParserConfig parserConfig) {
        this.parserConfig = parserConfig;
        return this;
    }

    public SqlGeneratorBuilder setFileParser(FileParser fileParser) {
        this.fileParser = fileParser;
        return this;
    }

    public SqlGeneratorBuilder setSqlFormatConfig(SqlFormatConfig sqlFormatConfig) {
        // This is the only setter that creates a row formatter, so without it build passes a null
        // formatter on.
        this.rowFormatter = new SqlRowFormatter(sqlFormatConfig);
        return this;
    }

    public SqlGenerator build() {
        String extension = resource.getExtension();
        // Build stores the resolved parser and config in the builder's own fields, so a second
        // build reuses them even if the resource has changed since.
        if (this.fileParser == null) {
            this.fileParser = FileParserManager.INSTANCE.findFileParser(extension);
        }
        if (this.parserConfig == null) {
            this.parserConfig = this.fileParser.getDefaultParserConfig();
        }
        // the config must be of the same type the chosen parser expects
        if (!this.parserConfig.getClass().equals(this.fileParser.getDefaultParserConfig().getClass())) {
            throw new RuntimeException("解析配置类型不正确");
        }
        return new DefaultSqlGenerator(resource, parserConfig, fileParser, rowFormatter);
    }
}
