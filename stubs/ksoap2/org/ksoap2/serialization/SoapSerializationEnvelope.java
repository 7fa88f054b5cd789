/*
 * Stand-in for ksoap2-android's SoapSerializationEnvelope, which no registry here serves: own code
 * with only the members that this app calls, plus write and parse for HttpTransportSE. It writes a
 * SOAP 1.1 request and reads the answer: a plain value as a String, a SOAP array as a Vector, and
 * a struct as a SoapObject whose properties read as strings.
 */
package org.ksoap2.serialization;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Vector;

public class SoapSerializationEnvelope {
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	/** Writes the properties in the method's namespace, as .NET services expect. */
	public boolean dotNet;

	private SoapObject bodyOut;
	private Object response;

	/** @param version 110, SOAP 1.1: the one version this stand-in writes. */
	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = (SoapObject) soapObject;
	}

	/** The value of the last answer: a String, a Vector or a SoapObject. */
	public Object getResponse() {
		return response;
	}

	public void write(OutputStream out) throws IOException {
		String prefix = dotNet ? "m:" : "";
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>")
				.append("<m:").append(bodyOut.name)
				.append(" xmlns:m=\"").append(escape(bodyOut.namespace)).append("\">");
		for (Map.Entry<String, Object> property : bodyOut.properties.entrySet()) {
			xml.append('<').append(prefix).append(property.getKey()).append('>')
					.append(escape(String.valueOf(property.getValue())))
					.append("</").append(prefix).append(property.getKey()).append('>');
		}
		xml.append("</m:").append(bodyOut.name).append("></soap:Body></soap:Envelope>");
		out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Reads an answer; a SOAP fault, or anything that isn't a SOAP envelope, throws. */
	public void parse(InputStream in) throws IOException {
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(in, null);
			parser.nextTag();
			parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
			while (parser.nextTag() != XmlPullParser.START_TAG || !"Body".equals(parser.getName())) {
				skip(parser);
			}
			parser.nextTag();
			if (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
				SoapObject fault = (SoapObject) readValue(parser);
				throw new IOException("SOAP fault: " + fault.getPropertyAsString("faultstring"));
			}
			response = parser.nextTag() == XmlPullParser.START_TAG ? readValue(parser) : null;
		} catch (XmlPullParserException e) {
			throw new IOException("not a SOAP answer: " + e.getMessage(), e);
		}
	}

	private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
		if (parser.getEventType() == XmlPullParser.START_TAG) {
			readValue(parser);
		}
	}

	private static Object readValue(XmlPullParser parser) throws XmlPullParserException, IOException {
		String type = parser.getAttributeValue(XSI, "type");
		boolean array = parser.getAttributeValue(ENC, "arrayType") != null
				|| (type != null && type.endsWith(":Array"));
		Vector<Object> items = new Vector<>();
		SoapObject struct = new SoapObject(parser.getNamespace(), parser.getName());
		StringBuilder text = new StringBuilder();
		boolean hasChildren = false;
		for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				hasChildren = true;
				String name = parser.getName();
				Object value = readValue(parser);
				if (array) {
					items.add(value);
				} else {
					struct.addProperty(name, value);
				}
			} else if (event == XmlPullParser.TEXT) {
				text.append(parser.getText());
			}
		}
		if (array) {
			return items;
		}
		return hasChildren ? struct : text.toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
