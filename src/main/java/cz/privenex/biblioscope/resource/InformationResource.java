/*
 * Contract for a searchable source: its URL and a query search returning records and totals.
 */
package cz.privenex.biblioscope.resource;

import java.net.URL;

public interface InformationResource {

	public URL getUrl();

	public ResourceSearchResult search(String query);
}
