/*
 * Stand-in for yaz4j's Connection (yaz4j is not on Maven Central), with only the members that
 * biblioscope calls: a client that speaks SRU 1.1 searchRetrieve over HTTP, as ZOOM does to an
 * http: target. The host is the SRU base address with scheme and database; the port is put into it.
 */
package org.yaz4j;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.yaz4j.exception.ZoomException;

public class Connection {

	static final String SRU = "http://www.loc.gov/zing/srw/";
	private static final String DIAGNOSTIC = "http://www.loc.gov/zing/srw/diagnostic/";

	private final String host;
	private final int port;
	private final Map<String, String> options = new HashMap<String, String>();
	private URL address;

	public Connection(final String host, final int port) {
		this.host = host;
		this.port = port;
	}

	public void setSyntax(final String syntax) {
		option("preferredRecordSyntax", syntax);
	}

	public void option(final String name, final String value) {
		options.put(name, value);
	}

	/**
	 * In this stub, connect opens no link and only builds the SRU address from the host's scheme,
	 * host and path, with the port put in. yaz4j's connect instead contacts the target and fails
	 * there if it is unreachable.
	 */
	public void connect() throws ZoomException {
		try {
			final URL url = new URL(host);
			address = new URL(url.getProtocol(), url.getHost(), port, url.getPath());
		} catch (IOException ex) {
			throw new ZoomException("Bad address " + host, ex);
		}
	}

	public ResultSet search(final CQLQuery query) throws ZoomException {
		return new ResultSet(this, query);
	}

	public void close() {
		address = null;
	}

	Document searchRetrieve(final CQLQuery query, final long start, final int maximum)
			throws ZoomException {
		try {
			String request = address + "?version=1.1&operation=searchRetrieve&query="
					+ URLEncoder.encode(query.query, "UTF-8") + "&startRecord=" + start
					+ "&maximumRecords=" + maximum;
			if (options.containsKey("recordSchema")) {
				request += "&recordSchema=" + URLEncoder.encode(options.get("recordSchema"), "UTF-8");
			}
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			final Document response;
			try (InputStream in = new URL(request).openStream()) {
				response = factory.newDocumentBuilder().parse(in);
			}
			final NodeList diagnostics = response.getElementsByTagNameNS(DIAGNOSTIC, "diagnostic");
			if (diagnostics.getLength() > 0) {
				throw new ZoomException("SRU diagnostic: "
						+ diagnostics.item(0).getTextContent().trim(), null);
			}
			return response;
		} catch (IOException | ParserConfigurationException | SAXException ex) {
			throw new ZoomException("Search failed at " + address, ex);
		}
	}
}
