/*
 * JAXB mapping of the record leader, where @XmlValue binds the element's text content directly to
 * content.
 */
package cz.privenex.biblioscope.record.marc21;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class Leader {

	@XmlValue
	public String content;
}
