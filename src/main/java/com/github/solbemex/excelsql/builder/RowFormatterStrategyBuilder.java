/*
 * Records which row-formatting strategy the generator builder will use: choosing a strategy stores
 * its builder, and build delegates to that stored builder. The parent generator builder is handed
 * on so the chosen strategy builder can return to it.
 */
package com.github.solbemex.excelsql.builder;

import com.github.solbemex.excelsql.format.RowFormatter;

public class RowFormatterStrategyBuilder {

    private SqlGeneratorBuilder sqlGeneratorBuilder;

    private RowFormatterBuilder rowFormatterBuilder;

    public RowFormatterStrategyBuilder(SqlGeneratorBuilder sqlGeneratorBuilder) {
        this.sqlGeneratorBuilder = sqlGeneratorBuilder;
    }

    /**
     * 采用占位符方式填充数据
     */
    public SqlPropertyPlaceholderFormatterBuilder propertyPlaceholder() {
        SqlPropertyPlaceholderFormatterBuilder rowFormatterBuilder = new SqlPropertyPlaceholderFormatterBuilder(sqlGeneratorBuilder);
        // Choosing again replaces the earlier strategy; build uses only the latest one.
        this.rowFormatterBuilder = rowFormatterBuilder;
        return rowFormatterBuilder;
    }

    public RowFormatter build() {
        return this.rowFormatterBuilder.build();
    }
}
