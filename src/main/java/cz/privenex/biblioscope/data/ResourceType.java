/*
 * Names the supported kinds of catalogue access, each with a display title.
 */
package cz.privenex.biblioscope.data;

public enum ResourceType {

	Z3950("Z39.50");

	private final String title;

	private ResourceType(final String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
