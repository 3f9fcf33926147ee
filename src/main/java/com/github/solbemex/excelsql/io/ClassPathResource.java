/*
 * Serves a class-path file as a stream, together with its extension for choosing a parser.
 */
package com.github.solbemex.excelsql.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 类路径中的文件, found through this class's class loader
 */
public class ClassPathResource implements Resource {

    private String path;

    public ClassPathResource(String path) {
        this.path = path;
    }

    @Override
    public String getExtension() {
        // Text after the last dot; with no dot lastIndexOf is -1, so the whole path comes back,
        // e.g. "data" gives "data".
        return path.substring(path.lastIndexOf('.') + 1);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        InputStream inputStream = ClassPathResource.class.getClassLoader().getResourceAsStream(path);
        // getResourceAsStream signals absence with null, which is turned into a
        // FileNotFoundException that names the path.
        if (inputStream == null) {
            throw new FileNotFoundException(String.format("class path resource %s not found", path));
        }
        return inputStream;
    }
}
