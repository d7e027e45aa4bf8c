/*
 * Client for a SOAP registry that stores, looks up and clears name-to-address entries through
 * Apache Axis. Each of the four operations creates a new Call from the shared Service and tries
 * the primary endpoint. On any exception it repeats the same request against endpoint_2, and if
 * both fail it returns the string indisponible. Results are carried in the shared ip, message and
 * call fields, so each call overwrites what the previous one left there.
 */
package webservice;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

public class FindIP {

    /**
     * Holds the address passed to setIPAndPort and also the result of getIPAndPort.
     */
    private String ip = null;
    private String message = null;
    // The system property findip.endpoint points both endpoints at another registry (e.g. this machine's).
    private String endpoint = System.getProperty("findip.endpoint", "http://192.168.0.105:8080/axis/FindIPAndPortFromFile.jws");
    private String endpoint_2 = System.getProperty("findip.endpoint", "http://203.0.113.2:8080/axis/FindIPAndPortFromFile.jws");
    /**
     * One Service per instance, reused to create every Call.
     */
    private Service service = null;
    private Call call = null;

    public FindIP() {
        this.service = new Service();
    }

    // Cada operação tenta o endpoint principal e, em caso de erro, o endpoint_2
    public String setIPAndPort(String name, String ip, int port) {
        // This default is returned if both endpoints throw; otherwise the server's reply replaces
        // it.
        this.message = "indisponible";
        try {
            this.ip = ip;
            // The port is boxed because invoke takes an Object array; the order name, address,
            // port must match the remote operation's parameters.
            Integer p = new Integer(port);
            call = (Call) service.createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
            call.setOperationName(new QName("http://soapinterop.org/", "setIPAndPort"));
            // Any failure here, whether a bad URL, a network error or a SOAP fault, falls through
            // to the same request on endpoint_2.
            message = (String) call.invoke(new Object[]{name, this.ip, p});
        } catch (Exception e) {
            try {
                this.ip = ip;
                Integer p2 = new Integer(port);
                call = (Call) service.createCall();
                call.setTargetEndpointAddress(new java.net.URL(endpoint_2));
                call.setOperationName(new QName("http://soapinterop.org/", "setIPAndPort"));
                message = (String) call.invoke(new Object[]{name, this.ip, p2});
            } catch (Exception e2) {
            }
        }
        return this.message;
    }

    public String getIPAndPort(String variable) {
        // On failure callers receive this text in place of an address, so they need to check for
        // it before using the result.
        this.ip = "indisponible";
        try {
            call = (Call) service.createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
            call.setOperationName(new QName("http://soapinterop.org/", "getIPAndPort"));
            this.ip = (String) call.invoke(new Object[]{variable});
        } catch (Exception e) {
            try {
                call = (Call) service.createCall();
                call.setTargetEndpointAddress(new java.net.URL(endpoint_2));
                call.setOperationName(new QName("http://soapinterop.org/", "getIPAndPort"));
                this.ip = (String) call.invoke(new Object[]{variable});
            } catch (Exception e_2) {
            }
        }
        return this.ip;
    }

    /**
     * Sends only the name; the reply string is returned as received.
     */
    public String resetIPAndPort(String variable) {
        this.message = "indisponible";
        try {
            call = (Call) service.createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
            call.setOperationName(new QName("http://soapinterop.org/", "resetIPAndPort"));
            this.message = (String) call.invoke(new Object[]{variable});
        } catch (Exception e) {
            try {
                call = (Call) service.createCall();
                call.setTargetEndpointAddress(new java.net.URL(endpoint_2));
                call.setOperationName(new QName("http://soapinterop.org/", "resetIPAndPort"));
                this.message = (String) call.invoke(new Object[]{variable});
            } catch (Exception e_2) {
            }
        }
        return this.message;
    }

    /**
     * Takes no arguments and sends an empty parameter array.
     */
    public String admresetIPAndPort() {
        this.message = "indisponible";
        try {
            call = (Call) service.createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint));
            call.setOperationName(new QName("http://soapinterop.org/", "admresetIPAndPort"));
            this.message = (String) call.invoke(new Object[]{});
        } catch (Exception e) {
            try {
                call = (Call) service.createCall();
                call.setTargetEndpointAddress(new java.net.URL(endpoint_2));
                call.setOperationName(new QName("http://soapinterop.org/", "admresetIPAndPort"));
                this.message = (String) call.invoke(new Object[]{});
            } catch (Exception e_2) {
            }
        }
        return this.message;
    }
}
