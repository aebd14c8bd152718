/*
 * Publishes a SOAP endpoint whose single operation returns the XML of the assertion stored for the
 * handling thread, with the declared in- and out-interceptors around each call.
 */
package gov.va.med.cds.ws.saml.interceptor;

import gov.va.med.cds.saml.SamlAssertionThreadLocal;
import gov.va.med.cds.saml.SamlAssertionXml;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.apache.cxf.annotations.Policy;
import org.apache.cxf.interceptor.InInterceptors;
import org.apache.cxf.interceptor.OutInterceptors;

/** An example service that answers with the SAML assertion of its thread. */
@WebService
@Policy(uri = "policy.xml")
@InInterceptors(classes = SAMLTokenInterceptor.class)
@OutInterceptors(classes = CleanupOutInterceptor.class)
public class SamlService {

	public String assertion() {
		SamlAssertionXml saml = SamlAssertionThreadLocal.get();
		// Returns null when no assertion was set for this thread.
		return saml == null ? null : saml.getXml();
	}

	public static void main(String[] args) {
		Endpoint.publish("http://localhost:9000/saml", new SamlService());
	}
}
