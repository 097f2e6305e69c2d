/*
 * Stand-in for yaz4j's Record (yaz4j is not on Maven Central): one retrieved record as XML text.
 */
package org.yaz4j;

public class Record {

	private final String content;

	Record(final String content) {
		this.content = content;
	}

	public String render() {
		return content;
	}
}
