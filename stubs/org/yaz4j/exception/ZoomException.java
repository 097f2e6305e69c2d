/*
 * Stand-in for yaz4j's ZoomException (yaz4j is not on Maven Central): raised on an SRU diagnostic
 * or an I/O failure of the stand-in Connection.
 */
package org.yaz4j.exception;

public class ZoomException extends Exception {

	public ZoomException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
