/*
 * Turns a DOM element holding a SAML assertion into its string form by wrapping it in WSS4J's
 * SamlAssertionWrapper.
 */
package gov.va.med.cds.ws.saml.util;

import org.apache.wss4j.common.ext.WSSecurityException;
import org.apache.wss4j.common.saml.SamlAssertionWrapper;
import org.w3c.dom.Element;

/** SAML helpers. */
public class SamlUtility {

	public static String assertionToString(Element assertion) throws WSSecurityException {
		return new SamlAssertionWrapper(assertion).assertionToString();
	}
}
