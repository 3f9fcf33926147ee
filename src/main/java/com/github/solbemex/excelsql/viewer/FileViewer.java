/*
 * Writes viewer output to a file. The path and File constructors open a FileOutputStream, buffer
 * it, and register a shutdown hook that calls close, so buffered output is flushed at JVM exit.
 * close flushes, closes and nulls the writer, so any later call, including the hook's, does
 * nothing.
 */
package com.github.solbemex.excelsql.viewer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public class FileViewer extends AbstractStreamViewer {
    public FileViewer(String outPutPath, boolean append) throws IOException {
        this(new FileOutputStream(outPutPath, append));
    }

    public FileViewer(String outPutPath) throws IOException {
        this(outPutPath, false);
    }

    public FileViewer(File file) throws IOException {
        this(new FileOutputStream(file));
    }

    /**
     * Unlike the stream-based constructors, this one registers no shutdown hook.
     */
    protected FileViewer(Writer writer) {
        super(writer);
    }

    private FileViewer(OutputStream os) {
        super(new BufferedOutputStream(os));
        registerFileCloseHook();
    }

    @Override
    public void close() throws IOException {
        if (null != this.writer) {
            flushAndClose();
        }
    }

    private void flushAndClose() throws IOException {
        writer.flush();
        writer.close();
        writer = null;
    }

    private void registerFileCloseHook() {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                close();
            } catch (IOException e) {
                // Exit continues even if the final flush fails.
                e.printStackTrace();
            }
        }));
    }
}
