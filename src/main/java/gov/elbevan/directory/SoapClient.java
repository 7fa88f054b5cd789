package gov.elbevan.directory;

import android.util.Log;

import java.util.Vector;

/**
 * Each call builds a new request, envelope and transport against WSDLURL; nothing is reused
 * between calls.
 */
public class SoapClient {

	private static final String WSDLURL = "http://service.example/ws/ORGWS.php";

	/**
	 * Returns null on any failure, including a reply that is not a Vector; callers must handle
	 * null.
	 */
	public static Vector fetchOrgUpdates(String lastUpdate) {
		Vector result = null;
		
		try {
			String namespace = "http://service.example/ws";
			String methodName = "getORGUpdate";
			String soaptAction = "http://service.example/ws/getORGUpdate";
			
			a.a.a.h request = new a.a.a.h(namespace,methodName);
			request.b("lastUpdate", lastUpdate);
			
			Log.d("Soap Request : ", request.toString());
			
			a.a.a.j envelope = new a.a.a.j(110);
			envelope.p = true;
			envelope.a(request);
			
			Log.d("Envelope : ", envelope.toString());
			
			a.a.b.a_2 httptransport = new a.a.b.a_2(WSDLURL);
			httptransport.a(soaptAction,envelope);

			result = (Vector) envelope.a();
			
		} catch (Exception e){
			e.printStackTrace();
		} finally {
			// Returning from finally also discards any Throwable not caught above, so the method
			// never throws.
			return result;
		}

	}// fetchOrgUpdates

	public static Vector fetchOrgDeleted(String lastUpdate) {
		Vector result = null;
		
		try {
			String namespace = "http://service.example/ws";
			String methodName = "getORGDeleted";
			String soaptAction = "http://service.example/ws/getORGDeleted";
			
			a.a.a.h request = new a.a.a.h(namespace,methodName);
			request.b("lastUpdate", lastUpdate);
			
			Log.d("Soap Request : ", request.toString());
			
			a.a.a.j envelope = new a.a.a.j(110);
			envelope.p = true;
			envelope.a(request);
			Log.d("Envelope : ", envelope.toString());
			
			a.a.b.a_2 httptransport = new a.a.b.a_2(WSDLURL);
			httptransport.a(soaptAction,envelope);

			result = (Vector) envelope.a();
		} catch (Exception e){
			e.printStackTrace();
		} finally {
			return result;
		}

	}// fetchOrgDeleted

	/**
	 * Same call pattern as the fetch methods, but the reply is expected as a String; null on
	 * failure.
	 */
	public static String checkForUpdates(String lastUpdate) {

		String result = null;
		
		try {
			String namespace = "http://service.example/ws";
			String methodName = "isThereUpdates";
			String soaptAction = "http://service.example/ws/isThereUpdates";
			

			a.a.a.h request = new a.a.a.h(namespace,methodName);
			request.b("lastUpdate", lastUpdate);
			
			Log.d("Soap Request : ", request.toString());

			a.a.a.j envelope = new a.a.a.j(110);
			envelope.p = true;
			envelope.a(request);
			Log.d("Envelope : ", envelope.toString());
			
			a.a.b.a_2 httptransport = new a.a.b.a_2(WSDLURL);
			httptransport.a(soaptAction,envelope);

			result = (String) envelope.a();
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			
			return result;
			
		}

	}// checkForUpdates

}
