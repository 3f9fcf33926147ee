/*
 * Shared parsing settings for every file format: which row holds the titles, the range of data
 * rows to read, and the ordered list of column mappings. By default row 0 is the title row and
 * rows 1 through Integer.MAX_VALUE are data. Subclasses add format-specific options.
 */
package com.github.solbemex.excelsql.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件解析配置
 */
public abstract class BaseParserConfig {

    private static final int DEFAULT_READ_ROW = 1;

    private static final int DEFAULT_TITLE_ROW_INDEX = 0;

    private Integer titleRowIndex;

    private Range<Integer> rowRange;

    private List<CellMapping> cellMappings;

    protected BaseParserConfig() {
        this.titleRowIndex = DEFAULT_TITLE_ROW_INDEX;
        this.rowRange = Range.createNumRange(DEFAULT_READ_ROW, Integer.MAX_VALUE);
        this.cellMappings = new ArrayList<>();
    }

    /**
     * Adds one mapping per listed column, in list order, each with only its column number set and
     * the builder's default filter and converter; for example, [0, 2] maps columns 0 and 2.
     */
    protected BaseParserConfig(List<Integer> cellIndexArgs) {
        this();
        for (int cellIndex : cellIndexArgs) {
            addCellMapping(CellMapping.builder().cellNum(cellIndex).build());
        }
    }

    public void addCellMapping(CellMapping cellMapping) {
        this.cellMappings.add(cellMapping);
    }

    public List<CellMapping> getCellMappings() {
        return Collections.unmodifiableList(this.cellMappings);
    }

    public void setTitleRowIndex(Integer titleRowIndex) {
        this.titleRowIndex = titleRowIndex;
    }

    /**
     * Throws IllegalArgumentException if startRow is negative or greater than endRow.
     */
    public void setRowRange(int startRow, int endRow) {
        this.rowRange = Range.createNumRange(startRow,endRow);
    }

    public void setStartRow(int startRow) {
        this.rowRange = Range.createNumRange(startRow,Integer.MAX_VALUE);
    }

    public Integer getTitleRowIndex() {
        return titleRowIndex;
    }

    public Range<Integer> getRowRange() {
        return rowRange;
    }
}
