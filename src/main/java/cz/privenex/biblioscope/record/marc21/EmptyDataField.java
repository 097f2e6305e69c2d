/*
 * Holds one shared empty data field with blank tag and indicators and an immutable empty subfield
 * list, so any subfield lookup on it returns the empty subfield.
 */
package cz.privenex.biblioscope.record.marc21;

import java.util.Collections;

public class EmptyDataField extends DataField {

	private final static EmptyDataField empty = new EmptyDataField() {
		{
			ind1 = "";
			ind2 = "";
			tag = "";
			subfields = Collections.emptyList();
		}
	};

	public static EmptyDataField getEmpty() {
		return EmptyDataField.empty;
	}
}
