/*
 * Calls three operations of a SOAP web service, each taking one lastUpdate string: whether updates
 * exist, which organizations changed and which were deleted. Every method logs the request and
 * envelope, posts them to serviceUrl() through ksoap2's HttpTransportSE, and casts the response.
 * Any exception is printed and the method returns null, because the return in finally runs on both
 * paths.
 */
package gov.elbevan.directory;

import android.util.Log;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.util.Vector;

/**
 * Each call builds a new request, envelope and transport against the service URL; nothing is
 * reused between calls.
 */
public class SoapClient {

	/**
	 * Endpoint used when the system property is not set.
	 */
	private static final String WSDLURL = "http://service.example/ws/ORGWS.php";

	/**
	 * The setting gov.elbevan.directory.serviceUrl (a system property) points the client at
	 * another service, such as the stand-in on this machine; WSDLURL is the default.
	 */
	static String serviceUrl() {
		return System.getProperty("gov.elbevan.directory.serviceUrl", WSDLURL);
	}

	/**
	 * Returns the changed organizations as a Vector, or null on any failure, including a response
	 * that is not a Vector.
	 */
	public static Vector fetchOrgUpdates(String lastUpdate) {
		Vector result = null;
		
		try {
			// Namespace, method name and SOAP action must match the service's operation, or the
			// call fails and null comes back.
			String namespace = "http://service.example/ws";
			String methodName = "getORGUpdate";
			String soapAction = "http://service.example/ws/getORGUpdate";
			
			SoapObject request = new SoapObject(namespace,methodName);
			request.addProperty("lastUpdate", lastUpdate);
			
			Log.d("Soap Request : ", request.toString());
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			
			Log.d("Envelope : ", envelope.toString());
			
			HttpTransportSE httptransport = new HttpTransportSE(serviceUrl());
			// This is blocking network I/O; on Android's main thread it throws
			// NetworkOnMainThreadException, which the catch turns into null.
			httptransport.call(soapAction,envelope);

			result = (Vector) envelope.getResponse();
			
		} catch (Exception e){
			e.printStackTrace();
		} finally {
			// Returning from finally ends any exception raised above, so callers only ever see a
			// result or null.
			return result;
		}

	}// fetchOrgUpdates

	/**
	 * Builds the same request as fetchOrgUpdates but asks for getORGDeleted; the result is a
	 * Vector or null.
	 */
	public static Vector fetchOrgDeleted(String lastUpdate) {
		Vector result = null;
		
		try {
			String namespace = "http://service.example/ws";
			String methodName = "getORGDeleted";
			String soapAction = "http://service.example/ws/getORGDeleted";
			
			SoapObject request = new SoapObject(namespace,methodName);
			request.addProperty("lastUpdate", lastUpdate);
			
			Log.d("Soap Request : ", request.toString());
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			Log.d("Envelope : ", envelope.toString());
			
			HttpTransportSE httptransport = new HttpTransportSE(serviceUrl());
			httptransport.call(soapAction,envelope);

			result = (Vector) envelope.getResponse();
		} catch (Exception e){
			e.printStackTrace();
		} finally {
			return result;
		}

	}// fetchOrgDeleted

	/**
	 * Returns the service's answer as a String, or null if the call or the cast fails.
	 */
	public static String checkForUpdates(String lastUpdate) {

		String result = null;
		
		try {
			String namespace = "http://service.example/ws";
			String methodName = "isThereUpdates";
			String soapAction = "http://service.example/ws/isThereUpdates";
			

			SoapObject request = new SoapObject(namespace,methodName);
			request.addProperty("lastUpdate", lastUpdate);
			
			Log.d("Soap Request : ", request.toString());

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			Log.d("Envelope : ", envelope.toString());
			
			HttpTransportSE httptransport = new HttpTransportSE(serviceUrl());
			httptransport.call(soapAction,envelope);

			// A response that is not a String throws ClassCastException, which is caught below and
			// leaves result null.
			result = (String) envelope.getResponse();
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			
			return result;
			
		}

	}// checkForUpdates

}
