/*
 * Stand-in for yaz4j's CQLQuery (yaz4j is not on Maven Central): the CQL text of a search.
 */
package org.yaz4j;

public class CQLQuery {

	final String query;

	public CQLQuery(final String query) {
		this.query = query;
	}
}
