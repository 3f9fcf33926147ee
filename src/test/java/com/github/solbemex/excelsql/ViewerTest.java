/*
 * Checks that FileViewer writes each line followed by a newline, and keeps earlier file content
 * only when built with the append flag.
 */
package com.github.solbemex.excelsql;

import com.github.solbemex.excelsql.viewer.FileViewer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ViewerTest {

    @TempDir
    Path dir;

    @Test
    void fileViewerOverwritesUnlessAppending() throws Exception {
        Path out = dir.resolve("out.sql");
        try (FileViewer viewer = new FileViewer(out.toString())) {
            viewer.batchOutPut(List.of("a", "b"));
        }
        // Passing true appends, so "c" follows the earlier "a\nb\n".
        try (FileViewer viewer = new FileViewer(out.toString(), true)) {
            viewer.outPut("c");
        }
        assertEquals("a\nb\nc\n", Files.readString(out));
        // Built from a File without the flag, this viewer replaces all three earlier lines.
        try (FileViewer viewer = new FileViewer(out.toFile())) {
            viewer.outPut("d");
        }
        assertEquals("d\n", Files.readString(out));
    }
}
