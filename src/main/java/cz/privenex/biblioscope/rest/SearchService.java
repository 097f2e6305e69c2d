/*
 * GET endpoint that runs a query against one stored resource. It loads the ResourceInfo by path
 * id, wraps it in a Z3950Resource, searches, maps each returned record to a Result, and packs the
 * results with the hit total, index and resource id.
 */
package cz.privenex.biblioscope.rest;

import cz.privenex.biblioscope.data.entity.ResourceInfo;
import cz.privenex.biblioscope.data.repository.ResourceInfoRepository;
import cz.privenex.biblioscope.record.BibliographicRecord;
import cz.privenex.biblioscope.resource.InformationResource;
import cz.privenex.biblioscope.resource.ResourceSearchResult;
import cz.privenex.biblioscope.resource.Z3950Resource;
import cz.privenex.biblioscope.rest.to.Result;
import cz.privenex.biblioscope.rest.to.SearchResult;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/search/{resourceId}/{index}/{query}")
@RequestScoped
public class SearchService {

	@Inject
	private ResourceInfoRepository resourceInfoRepository;

	@GET
	@Produces("application/json")
	public SearchResult search(@PathParam("query") String query,
			@PathParam("resourceId") Long resourceId,
			@PathParam("index") int index) {

		// If the repository returns null, the Z3950Resource constructor's null check throws
		// NullPointerException.
		ResourceInfo resourceInfo = resourceInfoRepository.findById(resourceId);
		try {
			InformationResource resource = new Z3950Resource(resourceInfo);
			ResourceSearchResult search = resource.search(query);
			List<Result> results = getResults(search.records);
			// The index path value is not sent to the resource; it is only echoed back in the
			// SearchResult.
			return new SearchResult(results, search.total, index, resourceId);
		} catch (MalformedURLException e) {
			throw new IllegalStateException("Vyhledávání nelze provést.", e);
		}
	}

	/**
	 * Maps records one to one, keeping their order.
	 */
	private List<Result> getResults(final List<BibliographicRecord> records) {
		assert records != null : "Records cannot be null";
		final List<Result> results = new ArrayList<Result>();
		for (BibliographicRecord record : records) {
			results.add(record.getResult());
		}
		return results;
	}
}
