/*
 * Integration tests that call the running REST service over HTTP through a Jersey client and
 * compare the JSON replies as Jackson trees. Each test creates its own catalogue or user, using
 * System.nanoTime for unique names, so no shared setup is needed. JSON bodies are written with
 * single quotes and turned into double quotes by json before being sent or parsed. One test calls
 * LogginFilter directly instead of going over HTTP.
 */
package cz.privenex.biblioscope.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.header.InBoundHeaders;
import com.sun.jersey.server.impl.application.WebApplicationImpl;
import com.sun.jersey.spi.container.ContainerRequest;

import java.io.IOException;
import java.net.URI;

import javax.ws.rs.core.SecurityContext;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

/**
 * Runs each job over HTTP against the service that the build starts, with the catalogue that
 * stubs/zebra/start serves on localhost:9999.
 */
public class ServicesIT {

	private static final WebResource service = Client.create().resource("http://localhost:8080");
	private static final ObjectMapper mapper = new ObjectMapper();

	@Test
	public void listsRecordTypes() throws IOException {
		// Object nodes compare by field values, so key order does not matter. Arrays compare
		// element by element, so a second RecordType constant would fail this test.
		assertEquals(read("[{'key':'MARC21','label':'MARC 21'}]"), get("recordTypes"));
	}

	@Test
	public void listsResourceTypes() throws IOException {
		assertEquals(read("[{'key':'Z3950','title':'Z39.50'}]"), get("resourceTypes"));
	}

	@Test
	public void addsCatalogue() throws IOException {
		final JsonNode catalogue = addCatalogue();
		// The server generates the id, so the test first checks that it is numeric, then copies it
		// into the expected object to compare the remaining fields.
		assertTrue(catalogue.get("id").isNumber());
		assertEquals(read("{'url':'http://localhost/Default','port':9999,'recordType':'MARC21',"
				+ "'id':" + catalogue.get("id") + "}"), catalogue);
	}

	@Test
	public void listsCatalogues() throws IOException {
		final JsonNode catalogue = addCatalogue();
		// contains uses whole-node equality, so the listed entry must match every field, id
		// included.
		assertTrue(contains(get("resourceInfo"), catalogue));
	}

	@Test
	public void deletesCatalogue() throws IOException {
		final JsonNode catalogue = addCatalogue();
		// Deletes by the generated id in the path. The response is ignored, so success is judged
		// only by the later listing.
		service.path("resourceInfo/" + catalogue.get("id")).delete();
		assertFalse(contains(get("resourceInfo"), catalogue));
	}

	@Test
	public void searchesCatalogue() throws IOException {
		final JsonNode found = search("title=java");
		// The catalogue must report exactly two hits for title=java, and both must be returned in
		// the results array.
		assertEquals(2, found.get("total").asLong());
		assertEquals(2, found.get("results").size());
		final JsonNode first = found.get("results").get(0);
		assertEquals("Java for catalogue searches :a practical guide /Jana Novakova.",
				first.get("title").asText());
		assertEquals("Novakova, Jana,1970-", first.get("author").asText());
		// source carries the raw record XML, so the author's subfield element must appear in it as
		// text.
		assertTrue(first.get("source").asText().contains("<subfield code=\"a\">Novakova, Jana,"));
		assertEquals("Svoboda, Petr,1965-", found.get("results").get(1).get("author").asText());
	}

	@Test
	public void searchGivesTitleOfRecordWithout245bAndC() throws IOException {
		final JsonNode found = search("title=marc").get("results").get(0);
		assertEquals("MARC records explained", found.get("title").asText());
		assertEquals("Dvorak, Karel.", found.get("author").asText());
	}

	@Test
	public void registersUserWithHashedPassword() throws IOException {
		final JsonNode user = addUser();
		assertTrue(user.get("id").isNumber());
		// addUser sends 'secret', and the repository stores SecurityHelper.SHA of it, so this
		// fixed 40-digit hex value pins that hash output.
		assertEquals("e53e230f35ee1f058832fec639bce320e95a6ebf", user.get("password").asText());
		// No role is sent, so this checks the USER default.
		assertEquals("USER", user.get("role").asText());
	}

	@Test
	public void listsUsers() throws IOException {
		final JsonNode user = addUser();
		assertTrue(contains(get("user"), user));
	}

	@Test
	public void tellsWhetherEmailIsTaken() throws IOException {
		final JsonNode user = addUser();
		// The endpoint answers with plain text true or false, read as a String instead of JSON.
		assertEquals("true", service.path("user/emailexists/" + user.get("email").asText())
				.get(String.class));
		// nanoTime gives an address that no earlier call registered.
		assertEquals("false", service.path("user/emailexists/nobody" + System.nanoTime()
				+ "@example.org").get(String.class));
	}

	@Test
	public void updatesUser() throws IOException {
		final JsonNode user = addUser();
		final JsonNode updated = post("user/" + user.get("id"), "{'id':" + user.get("id")
				+ ",'username':" + user.get("username") + ",'password':'secret2',"
				+ "'email':'changed" + user.get("email").asText() + "'}");
		assertEquals("changed" + user.get("email").asText(), updated.get("email").asText());
		// The login succeeds with the new plain password only if update hashed secret2 before
		// merging. Its result must then equal the update reply field for field.
		assertEquals(updated, login(user.get("username").asText(), "secret2"));
	}

	@Test
	public void deletesUser() throws IOException {
		final JsonNode user = addUser();
		service.path("user/" + user.get("id")).delete();
		assertFalse(contains(get("user"), user));
	}

	@Test
	public void logsInOnlyWithRightPassword() throws IOException {
		final JsonNode user = addUser();
		assertEquals(user, login(user.get("username").asText(), "secret"));
		// login turns a 204 reply into null, so a wrong password must yield no content instead of
		// an error status.
		assertEquals(null, login(user.get("username").asText(), "wrong"));
	}

	@Test
	public void filterRunsRequestAsAnonymousUser() {
		// Builds a GET request by hand with empty headers and https base and request URIs, and
		// hands it straight to the filter; no server is involved.
		final ContainerRequest request = new LogginFilter().filter(new ContainerRequest(
				new WebApplicationImpl(), "GET", URI.create("https://localhost/"),
				URI.create("https://localhost/user"), new InBoundHeaders(), null));
		final SecurityContext context = request.getSecurityContext();
		assertEquals("anonymous", context.getUserPrincipal().getName());
		// Roles are checked by lowercase name, so this request must be in anonymous and not in
		// user.
		assertTrue(context.isUserInRole("anonymous"));
		assertFalse(context.isUserInRole("user"));
		assertTrue(context.isSecure());
		assertEquals("BASIC", context.getAuthenticationScheme());
	}

	private static JsonNode addCatalogue() throws IOException {
		// Points at port 9999 with MARC21 records, matching what the search tests expect.
		return post("resourceInfo",
				"{'url':'http://localhost/Default','port':9999,'recordType':'MARC21'}");
	}

	private static JsonNode search(final String query) throws IOException {
		final JsonNode catalogue = addCatalogue();
		// The path is search/{catalogue id}/0/{query}, for example search/12/0/title=java for
		// catalogue 12.
		return read(service.path("search/" + catalogue.get("id") + "/0/" + query)
				.get(String.class));
	}

	private static JsonNode addUser() throws IOException {
		final long unique = System.nanoTime();
		return post("user", "{'username':'user" + unique + "','password':'secret','email':'user"
				+ unique + "@example.org'}");
	}

	private static JsonNode login(final String username, final String password)
			throws IOException {
		final ClientResponse response = service.path("login").type("application/json")
				.post(ClientResponse.class, json("{'username':'" + username + "','password':'"
						+ password + "'}"));
		// A 204 No Content means no user matched and gives null. Any other status has its body
		// parsed as JSON, so a non-JSON error body throws from the parser.
		return response.getStatus() == 204 ? null : read(response.getEntity(String.class));
	}

	private static JsonNode get(final String path) throws IOException {
		return read(service.path(path).get(String.class));
	}

	private static JsonNode post(final String path, final String body) throws IOException {
		// The Jersey client throws UniformInterfaceException for status 300 or above, so a failed
		// create fails the test here.
		return read(service.path(path).type("application/json").post(String.class, json(body)));
	}

	private static boolean contains(final JsonNode list, final JsonNode element) {
		// Linear scan using JsonNode equality; a match needs every field equal.
		for (JsonNode item : list) {
			if (item.equals(element)) {
				return true;
			}
		}
		return false;
	}

	private static String json(final String text) {
		// Replaces every single quote, including one inside a value, so O'Brien would become
		// O"Brien.
		return text.replace('\'', '"');
	}

	private static JsonNode read(final String text) throws IOException {
		// Responses also pass through json, so any apostrophe inside a returned string becomes a
		// double quote before Jackson parses it.
		return mapper.readTree(json(text));
	}
}
