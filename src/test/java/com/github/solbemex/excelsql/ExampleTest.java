/*
 * Runs Example end to end on a test CSV and checks the file it writes.
 */
package com.github.solbemex.excelsql;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ExampleTest {

    @TempDir
    Path dir;

    @Test
    void exampleWritesTheStatementsToTheGivenFileOverwritingIt() throws Exception {
        String out = dir.resolve("out.sql").toString();
        String[] args = {"src/test/resources/users.csv", "insert into user (id) values (${id})", out};
        Example.main(args);
        // A second run checks that the file is overwritten rather than appended: three statements
        // are expected, not six.
        Example.main(args);
        assertEquals("insert into user (id) values (1)\ninsert into user (id) values (2)\n"
                + "insert into user (id) values (3)\n", Files.readString(Path.of(out)));
    }
}
