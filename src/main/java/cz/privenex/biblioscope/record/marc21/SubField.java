/*
 * JAXB mapping of a subfield: code comes from the attribute, value from the element text.
 */
package cz.privenex.biblioscope.record.marc21;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType(name = "subfield")
public class SubField {

	@XmlAttribute
	public String code;
	@XmlValue
	public String value;
}
