/*
 * Checks indexed {n} templates through the root builder and through DefaultSqlGenerator directly,
 * covering quotes in values and in the template.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.config.CsvParserConfig;
import com.github.solbemex.excelsql.config.SqlFormatConfig;
import com.github.solbemex.excelsql.io.FileSystemResource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class IndexedSqlTest {

    @TempDir
    Path dir;

    @Test
    void rootBuilderAndDefaultSqlGeneratorFillIndexedParameters() throws Exception {
        Path csv = Files.writeString(dir.resolve("users.csv"), "id,name,age\n7,O'Brien,42\n");
        // Each call binds (parameter, column): parameter 0 takes column 1 (name) and parameter 1
        // takes column 2 (age).
        SqlFormatConfig config = new SqlFormatConfig("insert into user (name, age) values ('{0}', {1})")
                .setString(0, 1).setInt(1, 2);
        // The quote in O'Brien comes out doubled through setString.
        List<String> expected = List.of("insert into user (name, age) values ('O''Brien', 42)");
        assertEquals(expected, new SqlGeneratorBuilder().setFileSystemResourcePath(csv.toString())
                .setSqlFormatConfig(config).build().execute().getSqlList());
        // The same config through DefaultSqlGenerator with an explicit CSV config must give the
        // same list.
        assertEquals(expected, new DefaultSqlGenerator(new FileSystemResource(csv.toString()),
                new CsvParserConfig(), config).execute().getSqlList());
    }

    @Test
    void intValuesAndQuotesWrittenInTheSqlStayAsTheyAre() throws Exception {
        Path csv = Files.writeString(dir.resolve("users.csv"), "id,name\n1234567,it's\n");
        // 'it''s' in the template stays as written because MessageFormatter doubles quotes first.
        // setInt leaves it's undoubled, and the expected 1234567 has no grouping separator.
        SqlFormatConfig config = new SqlFormatConfig("select 'it''s', {0} where n = '{1}'").setInt(0, 0).setInt(1, 1);
        assertEquals(List.of("select 'it''s', 1234567 where n = 'it's'"), new SqlGeneratorBuilder()
                .setFileSystemResourcePath(csv.toString()).setSqlFormatConfig(config).build().execute().getSqlList());
    }
}
