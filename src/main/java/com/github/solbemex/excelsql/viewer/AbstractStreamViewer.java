/*
 * Base for viewers that write text lines to a character stream. A single output goes through the
 * batch method, which adds a newline after each entry, flushes once per batch, and wraps any write
 * failure in an unchecked exception.
 */
package com.github.solbemex.excelsql.viewer;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.List;

/**
 * 抽象流式视图输出
 */
public abstract class AbstractStreamViewer implements Viewer, Closeable {

    protected Writer writer;

    protected AbstractStreamViewer(OutputStream outputStream) {
        // The stream is buffered and uses the platform default charset, so text may stay in the
        // buffer until the flush in batchOutPut.
        this.writer = new BufferedWriter(new OutputStreamWriter(outputStream));
    }

    protected AbstractStreamViewer(Writer writer) {
        this.writer = writer;
    }

    @Override
    public void outPut(String content) {
        batchOutPut(Collections.singletonList(content));
    }

    @Override
    public void batchOutPut(List<String> contentList) {
        try {
            for (String content : contentList) {
                writer.write(content + "\n");
            }
            // Flushing after each batch sends the buffered text to the stream without closing the
            // viewer.
            writer.flush();
        } catch (IOException e) {
            throw new ViewOutputException("output view exception", e);
        }
    }

    @Override
    public void close() throws IOException {
    }

}
