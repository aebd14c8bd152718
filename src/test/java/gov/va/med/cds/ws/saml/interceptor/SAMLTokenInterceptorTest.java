/*
 * Tests two behaviours: a published service answers a posted SOAP request with a body containing
 * the sample assertion's marker, and the cleanup out-interceptor leaves no assertion on the
 * thread.
 */
package gov.va.med.cds.ws.saml.interceptor;

import static org.junit.Assert.*;

import gov.va.med.cds.saml.SamlAssertionThreadLocal;
import gov.va.med.cds.saml.SamlAssertionXml;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.file.Paths;

import org.apache.cxf.message.MessageImpl;
import org.junit.Test;

public class SAMLTokenInterceptorTest {

	@Test
	public void serviceReadsRequestAssertion() throws Exception {
		// Starts the endpoint on localhost port 9000 before the request is sent; main ignores its
		// arguments, so null is passed.
		SamlService.main(null);
		HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:9000/saml"))
				.header("Content-Type", "text/xml")
				.POST(HttpRequest.BodyPublishers.ofFile(Paths.get("src/test/resources/saml-request.xml"))).build();
		String body = HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body();
		// Passing the body as the message makes a failure print the whole response.
		assertTrue(body, body.contains("_sample"));
	}

	@Test
	public void cleanupClearsAssertion() {
		SamlAssertionThreadLocal.set(new SamlAssertionXml("<a/>"));
		new CleanupOutInterceptor().handleMessage(new MessageImpl());
		assertNull(SamlAssertionThreadLocal.get());
	}
}
