/*
 * Stand-in for ksoap2-android's SoapObject, which no registry here serves: own code with only the
 * members that this app calls. A SOAP element: a namespace, a name and named properties.
 */
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {
	final String namespace;
	final String name;
	final Map<String, Object> properties = new LinkedHashMap<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		properties.put(name, value);
		return this;
	}

	/** The property's value as a string; asking for a property that the object lacks is an error. */
	public String getPropertyAsString(String name) {
		if (!properties.containsKey(name)) {
			throw new RuntimeException("illegal property: " + name);
		}
		Object value = properties.get(name);
		return value == null ? null : value.toString();
	}
}
