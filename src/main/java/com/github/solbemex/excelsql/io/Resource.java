package com.github.solbemex.excelsql.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * 待解析的数据来源
 */
public interface Resource {

    /**
     * The text after the last dot of the file name, used to find the parser.
     */
    String getExtension();

    InputStream getInputStream() throws IOException;
}
