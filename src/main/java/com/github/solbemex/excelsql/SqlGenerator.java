package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.format.ResultSet;

/**
 * 根据数据生成sql
 */
public interface SqlGenerator {

    /**
     * 生成sql
     */
    ResultSet execute() throws Exception;
}
