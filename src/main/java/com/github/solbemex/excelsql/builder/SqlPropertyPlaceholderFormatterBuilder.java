package com.github.solbemex.excelsql.builder;

import com.github.solbemex.excelsql.format.RowFormatter;
import com.github.solbemex.excelsql.format.SqlPropertyPlaceholderRowFormatter;

public class SqlPropertyPlaceholderFormatterBuilder implements RowFormatterBuilder{

    private String propertyPlaceholderSql;

    private boolean autoAddDoubleQuotes;

    private SqlGeneratorBuilder sqlGeneratorBuilder;

    public SqlPropertyPlaceholderFormatterBuilder(SqlGeneratorBuilder sqlGeneratorBuilder) {
        this.sqlGeneratorBuilder = sqlGeneratorBuilder;
    }

    /**
     * 拼接sql, sql中需要格式化数据的地方用占位符
     */
    public SqlPropertyPlaceholderFormatterBuilder propertyPlaceholderSql(String propertyPlaceholderSql) {
        this.propertyPlaceholderSql = propertyPlaceholderSql;
        return this;
    }

    /**
     * Only switches quoting on; this builder has no call that turns it off again.
     */
    public SqlPropertyPlaceholderFormatterBuilder autoAddDoubleQuotes() {
        this.autoAddDoubleQuotes = true;
        return this;
    }

    @Override
    public RowFormatter build() {
        return new SqlPropertyPlaceholderRowFormatter(propertyPlaceholderSql, autoAddDoubleQuotes);
    }

    public SqlGeneratorBuilder buildFormat() {
        return this.sqlGeneratorBuilder;
    }
}
