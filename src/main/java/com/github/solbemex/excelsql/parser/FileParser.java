package com.github.solbemex.excelsql.parser;

import com.github.solbemex.excelsql.config.BaseParserConfig;

import java.io.InputStream;
import java.util.List;

/**
 * 文件解析器
 */
public interface FileParser {

    /**
     * Reads the chosen rows of the stream and closes it.
     */
    List<RowDefinition> parse(InputStream inputStream, BaseParserConfig parserConfig) throws Exception;

    /**
     * A new config each call, whose class is the one parse expects.
     */
    BaseParserConfig getDefaultParserConfig();

    boolean canParseExtension(String extension);
}
