/*
 * Parses MARCXML text into a record object with JAXB and keeps the input text on it. One
 * JAXBContext is built per converter, and each call makes a fresh unmarshaller from it.
 */
package cz.privenex.biblioscope.converter;

import cz.privenex.biblioscope.record.BibliographicRecord;
import cz.privenex.biblioscope.record.marc21.Marc21Record;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class Marc21RecordConverter implements RecordConverter {

	private final JAXBContext context;

	public Marc21RecordConverter() {
		try {
			context = JAXBContext.newInstance(Marc21Record.class);
		} catch (JAXBException ex) {
			// A binding failure shows up here, at construction. RecordType creates this converter
			// inside its enum constant, so such a failure would stop RecordType from loading.
			throw new IllegalStateException("MARC 21 binding cannot be made", ex);
		}
	}

	@Override
	public BibliographicRecord convert(final String source) {
		try {
			// A new unmarshaller is made per call because JAXB unmarshallers are not thread-safe,
			// while the context is. The cast throws ClassCastException if the root element binds
			// to another class.
			final Marc21Record record = (Marc21Record) context.createUnmarshaller()
					.unmarshal(new StringReader(source));
			// Keeps the exact input text on the record next to the parsed fields.
			record.setSource(source);
			return record;
		} catch (JAXBException ex) {
			throw new IllegalArgumentException("Record cannot be read", ex);
		}
	}
}
