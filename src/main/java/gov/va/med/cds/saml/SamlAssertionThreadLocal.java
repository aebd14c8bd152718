package gov.va.med.cds.saml;

/** Holds the SAML assertion of the current thread. */
public class SamlAssertionThreadLocal {

	private static final ThreadLocal<SamlAssertionXml> ASSERTION = new ThreadLocal<>();

	public static void set(SamlAssertionXml assertion) {
		ASSERTION.set(assertion);
	}

	public static SamlAssertionXml get() {
		return ASSERTION.get();
	}

	/**
	 * Pooled threads keep their values, so call this after each request to keep assertions from
	 * leaking.
	 */
	public static void cleanup() {
		ASSERTION.remove();
	}
}
