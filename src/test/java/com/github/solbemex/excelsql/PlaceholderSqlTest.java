/*
 * Runs the placeholder builder over users.csv from the test class path, checking per-row output,
 * double quoting, unknown placeholders, filtered rows and the error for a missing resource.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.builder.SqlGeneratorBuilder;
import com.github.solbemex.excelsql.config.CellMapping;
import com.github.solbemex.excelsql.config.CsvParserConfig;
import com.github.solbemex.excelsql.io.ClassPathResource;
import org.junit.jupiter.api.Test;

import java.io.FileNotFoundException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PlaceholderSqlTest {

    @Test
    void buildsOneStatementPerRowFromClassPathCsv() throws Exception {
        List<String> sqlList = SqlGeneratorBuilder.newBuilder().classPath("users.csv")
                .configureSqlFormatStrategy().propertyPlaceholder()
                .propertyPlaceholderSql("insert into user (id, name) values (${id}, ${name})")
                .buildFormat().build().execute().getSqlList();
        // Values go in raw: "Smith, John" stays one field and gains no quotes.
        assertEquals(List.of("insert into user (id, name) values (1, Alice)",
                "insert into user (id, name) values (2, Smith, John)",
                "insert into user (id, name) values (3, Carol)"), sqlList);
    }

    @Test
    void quotesValuesKeepsUnknownPlaceholdersAndSkipsFilteredRows() throws Exception {
        CsvParserConfig config = new CsvParserConfig();
        // The filter on column 0 drops the row whose id is "2".
        config.addCellMapping(CellMapping.builder().cellNum(0).cellFilter(value -> !value.equals("2")).build());
        // Only columns 0 and 1 are mapped; column 1 is named "who", so ${name} finds nothing.
        config.addCellMapping(CellMapping.builder().cellNum(1).cellName("who").build());
        List<String> sqlList = SqlGeneratorBuilder.newBuilder().classPath("users.csv").parserConfig(config)
                .configureSqlFormatStrategy().propertyPlaceholder()
                .propertyPlaceholderSql("values (${id}, ${who}, ${name}, ${age})").autoAddDoubleQuotes()
                .buildFormat().build().execute().getSqlList();
        assertEquals(List.of("values (\"1\", \"Alice\", ${name}, ${age})",
                "values (\"3\", \"Carol\", ${name}, ${age})"), sqlList);
    }

    @Test
    void missingClassPathResourceIsAnError() {
        // The error surfaces when the stream is opened, not at construction.
        assertThrows(FileNotFoundException.class, () -> new ClassPathResource("missing.csv").getInputStream());
    }
}
