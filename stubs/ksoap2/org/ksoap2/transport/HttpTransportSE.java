/*
 * Stand-in for ksoap2-android's HttpTransportSE, which no registry here serves: own code with only
 * the members that this app calls. It posts the envelope to the URL with a SOAPAction header and
 * hands the answer to the envelope.
 */
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
	private static final int TIMEOUT_MILLIS = 20000;

	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			try (OutputStream out = connection.getOutputStream()) {
				envelope.write(out);
			}
			int status = connection.getResponseCode();
			// A SOAP fault comes with status 500, its envelope in the error stream.
			InputStream answer = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (answer == null) {
				throw new IOException("HTTP status " + status);
			}
			try (InputStream in = answer) {
				envelope.parse(in);
			}
		} finally {
			connection.disconnect();
		}
	}
}
