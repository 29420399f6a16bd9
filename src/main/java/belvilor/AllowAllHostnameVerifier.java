/*
 * Hostname verifier that hands each check to HttpsURLConnection's default verifier, so it accepts
 * exactly the hosts that verifier accepts.
 */
package belvilor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
	@Override
	public final boolean verify(String urlHostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(urlHostname, session);
	}

}
