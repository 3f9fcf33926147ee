package com.github.solbemex.excelsql.viewer;

import java.util.List;

/**
 * Viewer，结果{@code sql}的输出视图
 */
public interface Viewer {

    /**
     * 输出结果
     *
     * @param content 输出内容
     */
    void outPut(String content);

    /**
     * 输出结果
     *
     * @param contentList 输出内容列表
     */
    void batchOutPut(List<String> contentList);

}
