/*
 * Excel parser settings that add a sheet selector, by index or by name, on top of the shared row
 * and column settings. The sheet index defaults to 0, and the name constructor leaves it at that
 * default, so both an index and a name can be set at once.
 */
package com.github.solbemex.excelsql.config;

import java.util.List;

public class ExcelParserConfig extends BaseParserConfig {

    private static final int DEFAULT_SHEET_INDEX = 0;

    private Integer sheetIndex = DEFAULT_SHEET_INDEX;

    private String sheetName;

    public ExcelParserConfig() {
        super();
    }

    public ExcelParserConfig(int sheetIndex, List<Integer> cellIndexArgs) {
        super(cellIndexArgs);
        this.sheetIndex = sheetIndex;
    }

    public ExcelParserConfig(String sheetName, List<Integer> cellIndexArgs) {
        super(cellIndexArgs);
        this.sheetName = sheetName;
    }

    public void setSheetIndex(Integer sheetIndex) {
        this.sheetIndex = sheetIndex;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public Integer getSheetIndex() {
        return sheetIndex;
    }

    public String getSheetName() {
        return sheetName;
    }
}
