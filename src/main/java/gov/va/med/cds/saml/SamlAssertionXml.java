package gov.va.med.cds.saml;

/** The XML text of a SAML assertion. */
public class SamlAssertionXml {

	/**
	 * There is no null check, so a null text is stored and returned as is.
	 */
	private final String xml;

	public SamlAssertionXml(String xml) {
		this.xml = xml;
	}

	public String getXml() {
		return xml;
	}
}
