package gov.va.med.cds.ws.saml.interceptor;

import gov.va.med.cds.saml.SamlAssertionThreadLocal;
import gov.va.med.cds.saml.SamlAssertionXml;
import gov.va.med.cds.ws.saml.util.SamlUtility;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.headers.Header;
import org.apache.cxf.helpers.DOMUtils;
import org.apache.cxf.ws.security.wss4j.SamlTokenInterceptor;
import org.apache.wss4j.common.ext.WSSecurityException;
import org.w3c.dom.Element;

/**
 * A CXF interceptor that is responsible for extracting the SAML assertion from the WS-Security header
 * on an incoming message and then passing that assertion to the SamlAssertionThreadLocal so that it 
 * is available for subsequent processing within the current thread. 
 * 
 * 
 *
 */
public class SAMLTokenInterceptor extends SamlTokenInterceptor {
    
	@Override
	protected void processToken(SoapMessage message) {
		// The parent processing runs first; the assertion is copied to the thread only after it
		// returns without throwing.
		super.processToken(message);

		Header h = findSecurityHeader(message, false);
        if (h == null) {
            // not for us
            return;
        }
        
        // the first Assertion among the security header's child elements
        Element el = (Element)h.getObject();
        Element child = DOMUtils.getFirstElement(el);
        while (child != null && !"Assertion".equals(child.getLocalName())) {
            child = DOMUtils.getNextElement(child);
        }
        
        // only SAML 1.x and 2.0 assertions are captured
        if (child != null
                && "Assertion".equals(child.getLocalName())
                && ("urn:oasis:names:tc:SAML:1.0:assertion".equals(child.getNamespaceURI()) 
                		|| "urn:oasis:names:tc:SAML:2.0:assertion".equals(child.getNamespaceURI()))) {
        	try {
	        	SamlAssertionThreadLocal.set(new SamlAssertionXml(SamlUtility.assertionToString(child)));
        	} catch (WSSecurityException ex) {
        		ex.printStackTrace();
        	}
        }
	}

}
