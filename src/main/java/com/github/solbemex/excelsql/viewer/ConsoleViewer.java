/*
 * Sends viewer output to standard output, sharing one ready instance through INSTANCE.
 */
package com.github.solbemex.excelsql.viewer;

public class ConsoleViewer extends AbstractStreamViewer {

    public static final Viewer INSTANCE = new ConsoleViewer();

    public ConsoleViewer() {
        super(System.out);
    }
}
