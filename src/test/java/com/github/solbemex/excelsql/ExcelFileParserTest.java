/*
 * Writes small workbooks in both formats, then checks that a sheet is selected by name and by
 * index through both builders, and that an unknown sheet name is reported.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.config.ExcelParserConfig;
import com.github.solbemex.excelsql.config.SqlFormatConfig;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExcelFileParserTest {

    @TempDir
    Path dir;

    /**
     * Sheet "first" is empty; sheet "people" has a title row, row 1, no row 2, and row 3.
     */
    private String writeWorkbook(String extension) throws Exception {
        Path path = dir.resolve("people." + extension);
        // HSSF writes the .xls format and XSSF writes .xlsx; "XLSX" is not "xls", so it gets XSSF.
        try (Workbook workbook = extension.equals("xls") ? new HSSFWorkbook() : new XSSFWorkbook();
             OutputStream out = Files.newOutputStream(path)) {
            // An empty first sheet makes index 0 the wrong choice, so the right rows appear only
            // when the name or index 1 is honoured.
            workbook.createSheet("first");
            Sheet sheet = workbook.createSheet("people");
            Row title = sheet.createRow(0);
            title.createCell(0).setCellValue("id");
            title.createCell(1).setCellValue("name");
            // A numeric 1 must come out as "1" through the display-text formatting.
            sheet.createRow(1).createCell(0).setCellValue(1);
            sheet.getRow(1).createCell(1).setCellValue("Alice");
            // Row 2 is never created, so the parser treats it as absent and the output has two
            // statements.
            sheet.createRow(3).createCell(0).setCellValue(3);
            sheet.getRow(3).createCell(1).setCellValue("Carol");
            workbook.write(out);
        }
        return path.toString();
    }

    @ParameterizedTest
    @ValueSource(strings = {"XLSX", "xls"})
    void bothBuildersReadTheSheetByNameAndByIndex(String extension) throws Exception {
        String path = writeWorkbook(extension);
        ExcelParserConfig byName = new ExcelParserConfig();
        byName.setSheetName("people");
        // The expected output implies the default config takes row 0 as titles and reads data
        // after it.
        assertEquals(List.of("(1, Alice)", "(3, Carol)"), com.github.solbemex.excelsql.builder.SqlGeneratorBuilder.newBuilder().filePath(path)
                .parserConfig(byName).configureSqlFormatStrategy().propertyPlaceholder()
                .propertyPlaceholderSql("(${id}, ${name})").buildFormat().build().execute().getSqlList());
        ExcelParserConfig byIndex = new ExcelParserConfig();
        byIndex.setSheetIndex(1);
        assertEquals(List.of("(1, 'Alice')", "(3, 'Carol')"), new SqlGeneratorBuilder().setFileSystemResourcePath(path)
                .setParserConfig(byIndex).setSqlFormatConfig(new SqlFormatConfig("({0}, '{1}')").setInt(0, 0).setString(1, 1))
                .build().execute().getSqlList());
    }

    @Test
    void missingSheetNameIsAnErrorNamingIt() throws Exception {
        ExcelParserConfig config = new ExcelParserConfig();
        config.setSheetName("nobody");
        // Selecting a name that is not in the workbook must fail.
        Exception error = assertThrows(Exception.class, () -> new SqlGeneratorBuilder()
                .setFileSystemResourcePath(writeWorkbook("xlsx")).setParserConfig(config)
                .setSqlFormatConfig(new SqlFormatConfig("{0}")).build().execute());
        // The message must carry the missing name.
        assertTrue(error.getMessage().contains("nobody"));
    }
}
