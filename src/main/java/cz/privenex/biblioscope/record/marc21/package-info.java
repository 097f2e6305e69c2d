/**
 * Binds every JAXB class in this package to the MARC21 slim namespace, with namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://www.loc.gov/MARC21/slim", elementFormDefault = XmlNsForm.QUALIFIED)
package cz.privenex.biblioscope.record.marc21;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
