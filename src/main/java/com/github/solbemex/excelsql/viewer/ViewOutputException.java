/*
 * Unchecked exception thrown when a viewer fails to write output, optionally keeping the
 * underlying cause.
 */
package com.github.solbemex.excelsql.viewer;

/**
 * 视图输出异常
 */
public class ViewOutputException extends RuntimeException {

    public ViewOutputException(String message) {
        super(message);
    }

    public ViewOutputException(String message, Throwable cause) {
        super(message, cause);
    }

}
