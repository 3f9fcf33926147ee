/*
 * Checks text-file parsing through both builders: a pipe delimiter with an explicit column list,
 * and the tab default when no parser config is given.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.config.SqlFormatConfig;
import com.github.solbemex.excelsql.config.TextParserConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DelimitedFileParserTest {

    @TempDir
    Path dir;

    @Test
    void textFileKeepsOnlyMappedColumnsSplitOnPlainDelimiter() throws Exception {
        Path txt = Files.writeString(dir.resolve("users.txt"), "id|name|age\n1|Alice|30\n2|Bob|41\n");
        List<String> sqlList = com.github.solbemex.excelsql.builder.SqlGeneratorBuilder.newBuilder()
                .filePath(txt.toString()).parserConfig(new TextParserConfig("|", List.of(2, 0)))
                .configureSqlFormatStrategy().propertyPlaceholder().propertyPlaceholderSql("${age} ${id} ${name}")
                .buildFormat().build().execute().getSqlList();
        // Per the expected output, only columns 2 and 0 are kept and named from the title row, so
        // ${age} and ${id} fill while ${name} stays as written.
        assertEquals(List.of("30 1 ${name}", "41 2 ${name}"), sqlList);
    }

    @Test
    void textFileWithoutConfigIsSplitOnTabs() throws Exception {
        // The pipe and comma in "A|B, C" stay in one cell because the default delimiter is tab.
        Path txt = Files.writeString(dir.resolve("users.txt"), "id\tname\n1\tA|B, C\n");
        assertEquals(List.of("1: A|B, C"), new SqlGeneratorBuilder().setFileSystemResourcePath(txt.toString())
                .setSqlFormatConfig(new SqlFormatConfig("{0}: {1}").setInt(0, 0).setInt(1, 1))
                .build().execute().getSqlList());
    }
}
