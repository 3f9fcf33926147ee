/*
 * Parsing happens in two phases. The subclass's readRows returns the whole file as lists of cell
 * texts, and parse then picks the titles, walks the configured row range and turns each row into a
 * RowDefinition. A row is left out when the file has nothing at that index or when any mapping's
 * filter rejects its cell. The extensions given at construction decide which files this parser
 * claims.
 */
package com.github.solbemex.excelsql.parser;

import com.github.solbemex.excelsql.config.BaseParserConfig;
import com.github.solbemex.excelsql.config.CellMapping;
import com.github.solbemex.excelsql.config.Range;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules all parsers share: title row, row range, cell mappings with their filters and
 * converters. Subclasses only read the file into rows of cell texts.
 */
public abstract class AbstractFileParser implements FileParser {

    private String[] extensions;

    protected AbstractFileParser(String... extensions) {
        this.extensions = extensions;
    }

    /**
     * Reads every row of the file from row 0 on; a row the file lacks is null.
     */
    protected abstract List<List<String>> readRows(InputStream inputStream, BaseParserConfig parserConfig) throws Exception;

    @Override
    public boolean canParseExtension(String extension) {
        // Case-insensitive, so "XLSX" matches "xlsx".
        for (String parserExtension : extensions) {
            if (parserExtension.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<RowDefinition> parse(InputStream inputStream, BaseParserConfig parserConfig) throws Exception {
        List<List<String>> rows;
        // try-with-resources closes the caller's stream as soon as rows are read, even when
        // readRows throws.
        try (InputStream in = inputStream) {
            rows = readRows(in, parserConfig);
        }
        Integer titleRowIndex = parserConfig.getTitleRowIndex();
        // No titles when the index is null or past the last row. A null entry from rows.get,
        // meaning an absent row, has the same effect, and names then come only from the mappings.
        List<String> titles = titleRowIndex == null || titleRowIndex >= rows.size() ? null : rows.get(titleRowIndex);
        Range<Integer> rowRange = parserConfig.getRowRange();
        List<RowDefinition> rowDefinitions = new ArrayList<>();
        // Both ends are inclusive and capped at the row count; e.g. range 2..3 over 5 rows reads
        // rows 2 and 3, and range 0..10 over 3 rows reads 0..2. The title row is not skipped, so a
        // range covering it emits it as data.
        for (int rowIndex = rowRange.getStart(); rowIndex <= rowRange.getEnd() && rowIndex < rows.size(); rowIndex++) {
            List<String> cells = rows.get(rowIndex);
            // A null entry means the file has no row here (e.g. an absent spreadsheet row), and it
            // is skipped.
            if (cells != null) {
                RowDefinition rowDefinition = toRowDefinition(cells, titles, parserConfig.getCellMappings());
                if (rowDefinition != null) {
                    rowDefinitions.add(rowDefinition);
                }
            }
        }
        return rowDefinitions;
    }

    /**
     * With no cell mappings every column is kept. Returns null when a filter leaves the row out.
     */
    private RowDefinition toRowDefinition(List<String> cells, List<String> titles, List<CellMapping> cellMappings) {
        // The default list is built for each row from that row's width, and it replaces the local
        // reference only, so the config's own list is untouched.
        if (cellMappings.isEmpty()) {
            cellMappings = new ArrayList<>();
            for (int cellNum = 0; cellNum < cells.size(); cellNum++) {
                cellMappings.add(CellMapping.builder().cellNum(cellNum).build());
            }
        }
        RowDefinition rowDefinition = new RowDefinition();
        for (CellMapping cellMapping : cellMappings) {
            int cellNum = cellMapping.getCellNum();
            // A mapped column past the row's end reads as empty text, so the filter and converter
            // see "" instead of failing.
            String value = cellNum < cells.size() ? cells.get(cellNum) : "";
            // The first rejecting filter drops the row at once, along with any cells already
            // added.
            if (!cellMapping.filter(value)) {
                return null;
            }
            String cellName = cellMapping.getCellName();
            // A mapping's own name wins over the title; e.g. a mapping for column 1 named "who"
            // under title "name" makes ${who} known and ${name} unknown.
            if (cellName == null && titles != null && cellNum < titles.size()) {
                cellName = titles.get(cellNum);
            }
            // The converter's result is stored, while the filter saw the raw text.
            rowDefinition.addCell(cellNum, cellName, cellMapping.convert(value));
        }
        return rowDefinition;
    }
}
