/*
 * JAXB mapping of a data field with tag, two indicators and its subfields; lookups return the
 * shared empty subfield instead of null, so callers can concatenate values without null checks.
 */
package cz.privenex.biblioscope.record.marc21;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "datafield")
public class DataField {

	@XmlAttribute
	public String tag;
	@XmlAttribute
	public String ind1;
	@XmlAttribute
	public String ind2;
	@XmlElement(name = "subfield")
	public List<SubField> subfields;

	/**
	 * Linear scan that returns the first subfield whose code matches; later duplicates are
	 * ignored, and a miss yields EmptySubField whose value is "".
	 */
	public SubField findSubField(final String code) {
		Preconditions.checkNotNull(code, "Code cannot be null");
		for (SubField subField : subfields) {
			if (code.equals(subField.code)) {
				return subField;
			}
		}
		return EmptySubField.getEmpty();
	}

	public String findSubfieldValue(final String code) {
		Preconditions.checkNotNull(code, "Code cannot be null");
		return findSubField(code).value;
	}

	/**
	 * Concatenates one subfield's value across all given fields with no separator, e.g. two fields
	 * whose "a" values are "X" and "Y" give "XY"; an empty list gives "".
	 */
	public static String findSubfieldValue(final List<DataField> fields,
			final String code) {
		Preconditions.checkNotNull(fields, "Fields cannot be null");
		Preconditions.checkNotNull(code, "Code cannot be null");
		String result = "";
		for (DataField field : fields) {
			result += field.findSubfieldValue(code);
		}
		return result;
	}

}
