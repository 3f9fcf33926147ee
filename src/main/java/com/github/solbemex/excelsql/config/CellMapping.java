/*
 * Describes one source column: its title, its column number, a filter that decides whether a cell
 * value is accepted, and a converter that produces the output string. Instances are made through
 * the Lombok builder, where the filter and converter default to shared instances.
 */
package com.github.solbemex.excelsql.config;

import com.github.solbemex.excelsql.config.converter.CellConverter;
import com.github.solbemex.excelsql.config.converter.ObjectToStringCellConverter;
import com.github.solbemex.excelsql.config.filter.CellFilter;
import com.github.solbemex.excelsql.config.filter.TrueCellFilter;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class CellMapping {

    /**
     * 数据标题
     */
    @Getter
    @Setter
    private String cellName;

    /**
     * 数据在第几列
     */
    @Getter
    @Setter
    private int cellNum;

    /**
     * The default instance is applied only when the builder leaves this field unset.
     */
    @Getter
    @Setter
    @Builder.Default
    private CellFilter cellFilter = TrueCellFilter.INSTANCE;

    /**
     * 解析出来的数据需要进行格式转换
     */
    @Getter
    @Setter
    @Builder.Default
    private CellConverter<Object, String> cellConverter = ObjectToStringCellConverter.INSTANCE;

    public boolean filter(String cellValue) {
        return this.cellFilter.filter(cellValue);
    }

    public String convert(String cellValue) {
        return this.cellConverter.convert(cellValue);
    }
}
