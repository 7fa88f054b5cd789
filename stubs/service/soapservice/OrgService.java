/*
 * Stand-in for the directory's SOAP update service (SoapClient.WSDLURL), which can't be had here:
 * a small SOAP 1.1 server on this machine's loopback address. It keeps its organizations in a
 * tab-separated data file (orgs.tsv beside this folder), each row with the date it last changed or
 * was deleted, and reads that file again for every request, so an edit shows at the next call.
 *
 * Operations, each taking lastUpdate as year-month-day (2013-2-15), counting changes on or after
 * that day:
 *   isThereUpdates  "0" when nothing changed, else the newest change's date
 *   getORGUpdate    the organizations changed, an array of structs
 *   getORGDeleted   the OrgIDs deleted, an array of strings
 *
 * Start: java stubs/service/soapservice/OrgService.java [port [data file]]
 * (defaults 8089 and stubs/service/orgs.tsv), then point the app at the URL it prints with
 * -Dgov.elbevan.directory.serviceUrl=URL.
 */
package soapservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class OrgService {
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("y-M-d");
	/** The fields of an organization, as the app reads them. */
	static final String[] FIELDS = { "OrgID", "OrgClassID", "OrgName", "OrgNameEn", "OrgAddress",
			"OrgAddressEn", "OrgPhone", "OrgFax", "OrgURL", "OrgEmail", "OrgMain" };

	private final HttpServer server;
	private final Path data;

	public OrgService(Path data, int port) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
				+ server.getAddress().getPort() + "/ws/ORGWS.php";
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/service/orgs.tsv");
		System.out.println("Serving " + data + " at " + new OrgService(data, port).url());
	}

	private void handle(HttpExchange exchange) throws IOException {
		String answer;
		int status = 200;
		try (InputStream in = exchange.getRequestBody()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document request = factory.newDocumentBuilder().parse(in);
			Element operation = firstChild((Element) request.getElementsByTagNameNS(ENV, "Body").item(0));
			Element lastUpdate = (Element) operation.getElementsByTagNameNS("*", "lastUpdate").item(0);
			LocalDate since = LocalDate.parse(lastUpdate.getTextContent().trim(), DATE);
			answer = answer(operation.getLocalName(), operation.getNamespaceURI(), since);
		} catch (Exception e) {
			status = 500;
			answer = "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>"
					+ escape(String.valueOf(e.getMessage())) + "</faultstring></SOAP-ENV:Fault>";
		}
		byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\""
				+ ENV + "\" xmlns:SOAP-ENC=\"http://schemas.xmlsoap.org/soap/encoding/\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><SOAP-ENV:Body>" + answer
				+ "</SOAP-ENV:Body></SOAP-ENV:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(String operation, String namespace, LocalDate since) throws IOException {
		List<String[]> changed = new ArrayList<>();
		List<String> deleted = new ArrayList<>();
		LocalDate newest = null;
		List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
		List<String> columns = List.of(lines.get(0).split("\t"));
		for (String line : lines.subList(1, lines.size())) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] row = line.split("\t", -1);
			LocalDate date = LocalDate.parse(row[columns.indexOf("Changed")], DATE);
			if (date.isBefore(since)) {
				continue;
			}
			newest = newest == null || date.isAfter(newest) ? date : newest;
			String[] org = new String[FIELDS.length];
			for (int i = 0; i < FIELDS.length; i++) {
				org[i] = row[columns.indexOf(FIELDS[i])];
			}
			if (row[columns.indexOf("Deleted")].isEmpty()) {
				changed.add(org);
			} else {
				deleted.add(org[0]);
			}
		}
		StringBuilder xml = new StringBuilder();
		switch (operation) {
		case "isThereUpdates":
			xml.append("<return xsi:type=\"xsd:string\">")
					.append(newest == null ? "0" : newest.format(DATE)).append("</return>");
			break;
		case "getORGUpdate":
			xml.append("<return xsi:type=\"SOAP-ENC:Array\" SOAP-ENC:arrayType=\"tns:Org[")
					.append(changed.size()).append("]\">");
			for (String[] org : changed) {
				xml.append("<item xsi:type=\"tns:Org\">");
				for (int i = 0; i < FIELDS.length; i++) {
					xml.append('<').append(FIELDS[i]).append(" xsi:type=\"xsd:string\">")
							.append(escape(org[i])).append("</").append(FIELDS[i]).append('>');
				}
				xml.append("</item>");
			}
			xml.append("</return>");
			break;
		case "getORGDeleted":
			xml.append("<return xsi:type=\"SOAP-ENC:Array\" SOAP-ENC:arrayType=\"xsd:string[")
					.append(deleted.size()).append("]\">");
			for (String id : deleted) {
				xml.append("<item xsi:type=\"xsd:string\">").append(escape(id)).append("</item>");
			}
			xml.append("</return>");
			break;
		default:
			throw new IllegalArgumentException("no operation " + operation);
		}
		return "<tns:" + operation + "Response xmlns:tns=\"" + escape(namespace) + "\">" + xml
				+ "</tns:" + operation + "Response>";
	}

	private static Element firstChild(Element parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		throw new IllegalArgumentException("empty SOAP body");
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
