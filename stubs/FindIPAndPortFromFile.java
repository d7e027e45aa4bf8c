/*
 * STAND-IN for the group registry FindIPAndPortFromFile.jws, the SOAP web service that
 * webservice.FindIP calls. The real service can't be had; this small replacement answers the same
 * four operations over SOAP and keeps the registrations in a file, one "group=ip:port" line each.
 *
 * Run: java stubs/FindIPAndPortFromFile.java [port] [file]   (defaults: 18080, registry.properties)
 * Then start the programs with -Dfindip.endpoint=http://127.0.0.1:PORT/axis/FindIPAndPortFromFile.jws
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FindIPAndPortFromFile {

    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static File file;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        file = new File(args.length > 1 ? args[1] : "registry.properties");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/axis/FindIPAndPortFromFile.jws", FindIPAndPortFromFile::handle);
        server.start();
        System.out.println("registry stand-in on port " + port + ", file " + file);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            Element operation = operation(in.readAllBytes());
            String name = operation.getLocalName();
            reply = "<ns1:" + name + "Response soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\""
                    + " xmlns:ns1=\"http://soapinterop.org/\"><" + name + "Return xsi:type=\"xsd:string\">"
                    + answer(name, arguments(operation)) + "</" + name + "Return></ns1:" + name + "Response>";
        } catch (Exception e) {
            status = 500;
            reply = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + e
                    + "</faultstring></soapenv:Fault>";
        }
        byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP + "\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + "<soapenv:Body>" + reply + "</soapenv:Body></soapenv:Envelope>").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The first element child of the SOAP Body
    private static Element operation(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request));
        Element body = (Element) document.getElementsByTagNameNS(SOAP, "Body").item(0);
        return children(body).get(0);
    }

    // The arguments by position; href="#x" points at the Body child with id="x"
    private static List<String> arguments(Element operation) {
        List<String> values = new ArrayList<String>();
        for (Element argument : children(operation)) {
            String href = argument.getAttribute("href");
            if (href.startsWith("#")) {
                for (Element other : children((Element) operation.getParentNode()))
                    if (other.getAttribute("id").equals(href.substring(1)))
                        argument = other;
            }
            values.add(argument.getTextContent().trim());
        }
        return values;
    }

    private static List<Element> children(Element parent) {
        List<Element> elements = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                elements.add((Element) n);
        return elements;
    }

    private static synchronized String answer(String operation, List<String> args) throws IOException {
        Properties groups = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                groups.load(in);
            }
        }
        if (operation.equals("setIPAndPort")) {
            String address = args.get(1) + ":" + args.get(2);
            String held = groups.getProperty(args.get(0));
            if (held != null && !held.equals(address))
                return "existsgroup";
            groups.setProperty(args.get(0), address);
        } else if (operation.equals("getIPAndPort")) {
            return groups.getProperty(args.get(0), "notexistsgroup");
        } else if (operation.equals("resetIPAndPort")) {
            groups.remove(args.get(0));
        } else if (operation.equals("admresetIPAndPort")) {
            groups.clear();
        } else {
            throw new IllegalArgumentException("unknown operation " + operation);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            groups.store(out, "FindIPAndPortFromFile stand-in: group=ip:port");
        }
        return "ok";
    }
}
