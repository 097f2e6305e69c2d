/*
 * Stand-in for yaz4j's ResultSet (yaz4j is not on Maven Central): the hit count of an SRU search,
 * and each record fetched from the server when it is asked for.
 */
package org.yaz4j;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.yaz4j.exception.ZoomException;

/**
 * Reads numberOfRecords from a zero-record SRU request, then sends a new one-record request per
 * getRecord, turning the zero-based index into SRU's one-based start and serializing recordData's
 * first element.
 */
public class ResultSet {

	private final Connection connection;
	private final CQLQuery query;
	private final long hitCount;

	ResultSet(final Connection connection, final CQLQuery query) throws ZoomException {
		this.connection = connection;
		this.query = query;
		this.hitCount = Long.parseLong(connection.searchRetrieve(query, 1, 0)
				.getElementsByTagNameNS(Connection.SRU, "numberOfRecords").item(0)
				.getTextContent().trim());
	}

	public long getHitCount() {
		return hitCount;
	}

	public Record getRecord(final long index) throws ZoomException {
		final NodeList data = connection.searchRetrieve(query, index + 1, 1)
				.getElementsByTagNameNS(Connection.SRU, "recordData");
		if (data.getLength() == 0) {
			throw new ZoomException("No record at position " + index, null);
		}
		final Element record = (Element) ((Element) data.item(0))
				.getElementsByTagNameNS("*", "*").item(0);
		try {
			final Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			final StringWriter text = new StringWriter();
			transformer.transform(new DOMSource(record), new StreamResult(text));
			return new Record(text.toString());
		} catch (TransformerException ex) {
			throw new ZoomException("Record cannot be rendered", ex);
		}
	}
}
