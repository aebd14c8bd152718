package gov.va.med.cds.ws.saml.interceptor;

import gov.va.med.cds.saml.SamlAssertionThreadLocal;

import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;

/**
 * A CXF interceptor to cleanup ThreadLocal state (the SAML assertion) on outgoing messages so
 * that we do not leak any SAML information between client invocations. 
 *
 */
public class CleanupOutInterceptor extends AbstractPhaseInterceptor<Message> {

	/**
	 * Runs at the end of the setup phase, so the thread's SAML assertion is cleared once the
	 * outgoing message is set up for each call.
	 */
	public CleanupOutInterceptor() {
		super(Phase.SETUP_ENDING);
	}

	public CleanupOutInterceptor(String phase) {
		super(phase);
	}

	/**
	 * Clears the SAML assertion for every message regardless of content, so one invocation's
	 * assertion never carries into the next.
	 */
	public void handleMessage(Message message) throws Fault {
		SamlAssertionThreadLocal.cleanup();
	}

	
}
