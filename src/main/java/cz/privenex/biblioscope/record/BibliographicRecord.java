/*
 * Contract for a parsed bibliographic record: a mutable source label plus conversion into a REST
 * Result.
 */
package cz.privenex.biblioscope.record;

import cz.privenex.biblioscope.rest.to.Result;

public interface BibliographicRecord {

	public String getSource();

	public void setSource(String source);

	public Result getResult();
	
	
}
