/*
 * Reads one sheet of an .xlsx or .xls workbook, chosen by name or by index, into rows of display
 * text. Absent rows are kept as null entries so that list positions match sheet row numbers for
 * the shared range and title logic.
 */
package com.github.solbemex.excelsql.parser;

import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.ExcelParserConfig;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads .xlsx and .xls workbooks. A cell's value is the text it shows.
 */
public class ExcelFileParser extends AbstractFileParser {

    public ExcelFileParser() {
        super("xlsx", "xls");
    }

    @Override
    public BaseParserConfig getDefaultParserConfig() {
        return new ExcelParserConfig();
    }

    @Override
    protected List<List<String>> readRows(InputStream inputStream, BaseParserConfig parserConfig) throws Exception {
        // Any other config type makes this cast throw ClassCastException.
        ExcelParserConfig excelParserConfig = (ExcelParserConfig) parserConfig;
        // WorkbookFactory detects the format from the stream's content, and the workbook is closed
        // once rows are built.
        try (Workbook workbook = WorkbookFactory.create(inputStream)) {
            Sheet sheet = findSheet(workbook, excelParserConfig);
            // With the evaluator, each cell gives the text it shows: a formula yields its computed
            // result, and a numeric 1 reads as "1".
            DataFormatter dataFormatter = new DataFormatter();
            FormulaEvaluator formulaEvaluator = workbook.getCreationHelper().createFormulaEvaluator();
            List<List<String>> rows = new ArrayList<>();
            // Inclusive because getLastRowNum is a zero-based index.
            for (int rowNum = 0; rowNum <= sheet.getLastRowNum(); rowNum++) {
                Row row = sheet.getRow(rowNum);
                // An absent row stays null, so rows 0, 1 and 3 give a list with null at index 2.
                List<String> cells = null;
                if (row != null) {
                    cells = new ArrayList<>();
                    // getLastCellNum is one past the last cell, hence the strict bound; a gap
                    // inside the row comes back null from getCell and is formatted as empty text.
                    for (int cellNum = 0; cellNum < row.getLastCellNum(); cellNum++) {
                        cells.add(dataFormatter.formatCellValue(row.getCell(cellNum), formulaEvaluator));
                    }
                }
                rows.add(cells);
            }
            return rows;
        }
    }

    /**
     * A set sheetName wins over sheetIndex.
     */
    private Sheet findSheet(Workbook workbook, ExcelParserConfig parserConfig) {
        // Without a name the index is used, and an out-of-range index makes getSheetAt throw.
        if (parserConfig.getSheetName() == null) {
            return workbook.getSheetAt(parserConfig.getSheetIndex());
        }
        Sheet sheet = workbook.getSheet(parserConfig.getSheetName());
        // An unknown name is an error naming the sheet; there is no fallback to the index.
        if (sheet == null) {
            throw new IllegalArgumentException(String.format("Sheet %s not found", parserConfig.getSheetName()));
        }
        return sheet;
    }
}
