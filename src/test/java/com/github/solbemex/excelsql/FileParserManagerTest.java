/*
 * Checks parser lookup through both builders. An unknown extension or a config of the wrong type
 * fails at build time, and a parser registered at run time is found for its extension.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.CsvParserConfig;
import com.github.solbemex.excelsql.config.SqlFormatConfig;
import com.github.solbemex.excelsql.config.TextParserConfig;
import com.github.solbemex.excelsql.parser.FileParserManager;
import com.github.solbemex.excelsql.parser.TextFileParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileParserManagerTest {

    @TempDir
    Path dir;

    @Test
    void unknownExtensionAndWrongConfigTypeAreErrorsInBothBuilders() {
        // These files are never created, since both failures happen in build before any read.
        String pdf = dir.resolve("users.pdf").toString();
        String xlsx = dir.resolve("users.xlsx").toString();
        // The message must name the unknown extension.
        assertTrue(assertThrows(RuntimeException.class, () -> com.github.solbemex.excelsql.builder.SqlGeneratorBuilder
                .newBuilder().filePath(pdf).build()).getMessage().contains("pdf"));
        assertTrue(assertThrows(RuntimeException.class, () -> new SqlGeneratorBuilder()
                .setFileSystemResourcePath(pdf).build()).getMessage().contains("pdf"));
        // The two builders report a wrong config type with different messages, each checked
        // verbatim.
        assertEquals("Incorrect parser configuration type.", assertThrows(RuntimeException.class, () ->
                com.github.solbemex.excelsql.builder.SqlGeneratorBuilder.newBuilder().filePath(xlsx)
                        .parserConfig(new CsvParserConfig()).build()).getMessage());
        assertEquals("解析配置类型不正确", assertThrows(RuntimeException.class, () -> new SqlGeneratorBuilder()
                .setFileSystemResourcePath(xlsx).setParserConfig(new CsvParserConfig()).build()).getMessage());
    }

    @Test
    void registeredParserIsFoundByBothBuilders() throws Exception {
        // Registers on the shared INSTANCE, which both builders below consult.
        FileParserManager.INSTANCE.registerFileParser(new TextFileParser() {
            @Override
            public boolean canParseExtension(String extension) {
                // Only "psv" exactly; this override replaces the base class's case-insensitive
                // match.
                return "psv".equals(extension);
            }

            @Override
            public BaseParserConfig getDefaultParserConfig() {
                // The pipe delimiter becomes the config for .psv files, since neither builder
                // below passes one.
                return new TextParserConfig("|");
            }
        });
        String psv = Files.writeString(dir.resolve("users.psv"), "id|name\n1|Alice\n").toString();
        assertEquals(List.of("1 Alice"), com.github.solbemex.excelsql.builder.SqlGeneratorBuilder.newBuilder()
                .filePath(psv).configureSqlFormatStrategy().propertyPlaceholder().propertyPlaceholderSql("${id} ${name}")
                .buildFormat().build().execute().getSqlList());
        // The same lookup through the other builder, using indexed parameters.
        assertEquals(List.of("1 Alice"), new SqlGeneratorBuilder().setFileSystemResourcePath(psv)
                .setSqlFormatConfig(new SqlFormatConfig("{0} {1}").setInt(0, 0).setInt(1, 1))
                .build().execute().getSqlList());
    }
}
