/*
 * Sheet-level reading settings built through Lombok: sheet index, optional sheet name, title row
 * index and data row range. They default to sheet 0, title row 0 and data rows 1 through
 * Integer.MAX_VALUE.
 */
package com.github.solbemex.excelsql.config;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class SheetMapping {
    private static final int DEFAULT_SHEET_INDEX = 0;

    private static final int DEFAULT_TITLE_ROW_INDEX = 0;

    private static final int DEFAULT_READ_ROW = 1;

    @Getter
    @Setter
    @Builder.Default
    private Integer titleRowIndex = DEFAULT_TITLE_ROW_INDEX;

    @Getter
    @Setter
    @Builder.Default
    private Range<Integer> dataRowRange = Range.createNumRange(DEFAULT_READ_ROW, Integer.MAX_VALUE);

    @Setter
    @Getter
    @Builder.Default
    private Integer sheetIndex = DEFAULT_SHEET_INDEX;

    @Setter
    @Getter
    private String sheetName;

}
