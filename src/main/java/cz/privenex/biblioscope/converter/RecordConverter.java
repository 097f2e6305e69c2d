/*
 * Contract for turning one record's raw text into a BibliographicRecord.
 */
package cz.privenex.biblioscope.converter;

import cz.privenex.biblioscope.record.BibliographicRecord;

public interface RecordConverter {

	public BibliographicRecord convert(String source);
}
