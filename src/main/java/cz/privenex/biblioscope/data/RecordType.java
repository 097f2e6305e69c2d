/*
 * Lists the supported record formats, each with a display label, a schema name and the converter
 * that parses that format. Each constant holds one converter instance that every caller shares.
 */
package cz.privenex.biblioscope.data;

import cz.privenex.biblioscope.converter.Marc21RecordConverter;
import cz.privenex.biblioscope.converter.RecordConverter;

public enum RecordType {

	/**
	 * The converter is built when the enum loads, so a JAXB binding error here prevents RecordType
	 * from initialising.
	 */
	MARC21("MARC 21", "marcxml", new Marc21RecordConverter());

	private final String label;
	private final String schema;
	private final RecordConverter converter;

	private RecordType(final String label, final String schema,
			final RecordConverter converter) {
		this.label = label;
		this.schema = schema;
		this.converter = converter;
	}

	public String getLabel() {
		return label;
	}

	public String getSchema() {
		return schema;
	}

	public RecordConverter getConverter() {
		return converter;
	}
}
