/*
 * Checks the row range, converters, mappings past the row's end and naming without a title row, on
 * a five-row CSV through the placeholder builder.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.builder.SqlGeneratorBuilder;
import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.CellMapping;
import com.github.solbemex.excelsql.config.CsvParserConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ParserConfigTest {

    @TempDir
    Path dir;

    private List<String> generate(BaseParserConfig config, String sql) throws Exception {
        // Row 0 is the title; rows 1..4 hold ids 1..4, and row 2 has an empty name.
        Path csv = Files.writeString(dir.resolve("rows.csv"), "id,name\n1,a\n2,\n3,c\n4,d\n");
        return SqlGeneratorBuilder.newBuilder().filePath(csv.toString()).parserConfig(config)
                .configureSqlFormatStrategy().propertyPlaceholder().propertyPlaceholderSql(sql)
                .buildFormat().build().execute().getSqlList();
    }

    @Test
    void rowRangeIncludesBothEndsAndMappedCellsAreConverted() throws Exception {
        CsvParserConfig config = new CsvParserConfig();
        // The inclusive range 2..3 picks "2," and "3,c".
        config.setRowRange(2, 3);
        // The converter wraps values, so the empty name becomes "[]".
        config.addCellMapping(CellMapping.builder().cellNum(1).cellConverter(value -> "[" + value + "]").build());
        // Column 5 lies past every row and reads as empty text, giving "<>".
        config.addCellMapping(CellMapping.builder().cellNum(5).cellName("far").build());
        assertEquals(List.of("[]<>", "[c]<>"), generate(config, "${name}<${far}>"));
    }

    @Test
    void withoutTitleRowOnlyOwnCellNamesAreKnown() throws Exception {
        CsvParserConfig config = new CsvParserConfig();
        // Without titles, column 1 gets no name, so ${name} stays while ${n} comes from its
        // mapping.
        config.setTitleRowIndex(null);
        config.setRowRange(0, 1);
        // The expected ids 3 and 4 follow from setStartRow(3) applied after the 0..1 range.
        config.setStartRow(3);
        config.addCellMapping(CellMapping.builder().cellNum(0).cellName("n").build());
        config.addCellMapping(CellMapping.builder().cellNum(1).build());
        assertEquals(List.of("3 ${name}", "4 ${name}"), generate(config, "${n} ${name}"));
    }
}
