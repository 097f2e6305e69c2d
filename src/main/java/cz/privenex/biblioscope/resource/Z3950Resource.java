/*
 * Searches a Z39.50 server described by ResourceInfo. Each search call opens its own connection
 * with host and port, requests the record type's schema as both syntax and recordSchema, runs the
 * query as CQL and converts at most ten hits through the record type's converter. The connection
 * is closed in finally, including on failure, and ZoomException is rethrown unchecked.
 */
package cz.privenex.biblioscope.resource;

import com.google.common.base.Preconditions;

import cz.privenex.biblioscope.converter.RecordConverter;
import cz.privenex.biblioscope.data.entity.ResourceInfo;
import cz.privenex.biblioscope.record.BibliographicRecord;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.yaz4j.CQLQuery;
import org.yaz4j.Connection;
import org.yaz4j.Record;
import org.yaz4j.ResultSet;
import org.yaz4j.exception.ZoomException;

public class Z3950Resource implements InformationResource {

	private final ResourceInfo resourceInfo;

	public Z3950Resource(final ResourceInfo resourceInfo) throws MalformedURLException {
		this.resourceInfo = Preconditions.checkNotNull(resourceInfo, "Resource info cannot be null");
	}

	/**
	 * Parses the stored URL on each call and rethrows a MalformedURLException as an unchecked
	 * RuntimeException.
	 */
	@Override
	public URL getUrl() {
		try {
			return new URL(resourceInfo.getUrl());
		} catch (MalformedURLException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public ResourceSearchResult search(final String query) {
		final List<BibliographicRecord> results = new ArrayList<BibliographicRecord>();
		int maxrecs = 10;

		Connection connection = new Connection(resourceInfo.getUrl(),
				resourceInfo.getPort());
		connection.setSyntax(resourceInfo.getRecordType().getSchema());
		connection.option("recordSchema", resourceInfo.getRecordType().getSchema());
		try {
			connection.connect();
			ResultSet set = connection.search(new CQLQuery(query));
			// Stops at whichever bound comes first: 25 hits yield ten records with total 25, and 3
			// hits yield three records with total 3.
			for (int i = 0; i < set.getHitCount() && i < maxrecs; i++) {
				Record rec = set.getRecord(i);
				results.add(convert(rec));
			}
			return new ResourceSearchResult(results, set.getHitCount());
		} catch (ZoomException ze) {
			throw new IllegalStateException("Something wrong", ze);
		} finally {
			connection.close();
		}
	}

	/**
	 * Renders the raw record to a string and parses it with the converter of the configured record
	 * type; the null assertion only runs when assertions are enabled.
	 */
	protected BibliographicRecord convert(final Record record) {
		assert record != null : "Record cannot be null";
		final RecordConverter converter = resourceInfo.getRecordType()
				.getConverter();
		return converter.convert(record.render());
	}
}
