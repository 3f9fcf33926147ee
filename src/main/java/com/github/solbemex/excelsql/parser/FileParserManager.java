/*
 * Keeps an ordered list of file parsers and returns the first one that accepts a given extension,
 * throwing a RuntimeException when none does.
 */
package com.github.solbemex.excelsql.parser;

import java.util.ArrayList;
import java.util.List;

public class FileParserManager {
    /**
     * The shared manager through which both builders and DefaultSqlGenerator find parsers.
     */
    public static final FileParserManager INSTANCE = new FileParserManager();

    private List<FileParser> fileParsers = new ArrayList<>();

    /**
     * Every manager, not only INSTANCE, starts with its own list holding the three default
     * parsers.
     */
    public FileParserManager() {
        addDefaultFileParsers();
    }

    /**
     * New parsers are appended after the defaults, so a registered parser is only reached for
     * extensions that every earlier parser rejects.
     */
    public void registerFileParser(FileParser fileParser) {
        fileParsers.add(fileParser);
    }

    public FileParser findFileParser(String fileExtension) {
        for (FileParser fileParser : fileParsers) {
            if (fileParser.canParseExtension(fileExtension)) {
                return fileParser;
            }
        }

        throw new RuntimeException(String.format("无法找到 %s 对应的解析器", fileExtension));
    }

    private void addDefaultFileParsers() {
        registerFileParser(new ExcelFileParser());
        registerFileParser(new CsvFileParser());
        registerFileParser(new TextFileParser());
    }
}
