/*
 * Search outcome pairing the converted records with the total hit count; total can exceed
 * records.size() because a resource may return only some of the hits.
 */
package cz.privenex.biblioscope.resource;

import com.google.common.base.Preconditions;

import cz.privenex.biblioscope.record.BibliographicRecord;

import java.util.List;

public class ResourceSearchResult {

	public final List<BibliographicRecord> records;
	public long total;

	/**
	 * Rejects a null record list with NullPointerException; total is stored as given.
	 */
	public ResourceSearchResult(final List<BibliographicRecord> records,
			final long total) {
		this.records = Preconditions.checkNotNull(records,
				"Records cannot be null");
		this.total = total;
	}
}
