/*
 * JAXB mapping for a control field, binding tag as a child element.
 */
package cz.privenex.biblioscope.record.marc21;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "controlfield")
public class ControlField {

	@XmlElement
	public String tag;

}
