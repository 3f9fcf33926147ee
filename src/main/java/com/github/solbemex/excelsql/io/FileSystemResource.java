/*
 * Opens a file by its file-system path and gives its extension for parser lookup.
 */
package com.github.solbemex.excelsql.io;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件系统中的文件
 */
public class FileSystemResource implements Resource {

    private String path;

    public FileSystemResource(String path) {
        this.path = path;
    }

    @Override
    public String getExtension() {
        // e.g. "a/b.tar.gz" gives "gz".
        return path.substring(path.lastIndexOf('.') + 1);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Each call opens a new stream; a missing file throws FileNotFoundException.
        return new FileInputStream(path);
    }
}
