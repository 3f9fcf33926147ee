package com.github.solbemex.excelsql.parser;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析出的一行数据, read by column name or by file column number
 */
public class RowDefinition {

    private Map<Integer, String> cellNumValues = new HashMap<>();

    private Map<String, String> cellNameValues = new HashMap<>();

    /**
     * A null cellName makes the value readable by its column number only.
     */
    public void addCell(int cellNum, String cellName, String value) {
        cellNumValues.put(cellNum, value);
        if (cellName != null) {
            cellNameValues.put(cellName, value);
        }
    }

    public String getValue(int cellNum) {
        return cellNumValues.get(cellNum);
    }

    public String getValue(String cellName) {
        return cellNameValues.get(cellName);
    }
}
