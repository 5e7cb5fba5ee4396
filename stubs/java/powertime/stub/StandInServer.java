/*
 * Stand-in for the Powertime service's HTTPS endpoint (the real service cannot be had here).
 * It listens on localhost with a self-signed certificate for "localhost", which it makes with the
 * JDK's keytool into a PKCS12 key store; the app's JVM trusts it through
 *   -Djavax.net.ssl.trustStore=KEYSTORE -Djavax.net.ssl.trustStorePassword=powertime -Djavax.net.ssl.trustStoreType=PKCS12
 * A request is  GET <any path>?phone=...&func=NAME&p0=...&p1=...  and the answer is the XML the app parses:
 * Response/ReturnData/Result/DataElement rows, ASCII only, no self-closing leaves, CDATA around & and <.
 *
 *   java -cp target/test-classes powertime.stub.StandInServer [port] [keystore]
 */
package powertime.stub;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class StandInServer {

    public static final String PASSWORD = "powertime";

    private final HttpsServer server;
    private final PowertimeService service;

    private StandInServer(HttpsServer server, PowertimeService service) {
        this.server = server;
        this.service = service;
    }

    /** Starts the stand-in on the port (0: any free port), making the key store first if it is missing. */
    public static StandInServer start(int port, File keystore) throws Exception {
        makeKeystore(keystore);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(keystore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        StandInServer standIn = new StandInServer(server, new PowertimeService());
        server.createContext("/", standIn::answer);
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public PowertimeService service() {
        return service;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        List<Map<String, Object>> rows = service.call(params.getOrDefault("func", ""), params);
        byte[] body = toXml(rows).getBytes(StandardCharsets.US_ASCII);
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    // The app escapes only some characters and sends the rest raw, so a value that is not valid
    // percent-encoding is taken as it stands.
    private static String decode(String value) {
        try {
            return URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    static String toXml(List<Map<String, Object>> rows) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Response>\n<ReturnData>\n<Result>\n");
        for (Map<String, Object> row : rows) {
            xml.append("<DataElement>\n");
            for (Map.Entry<String, Object> field : row.entrySet()) {
                if (field.getValue() instanceof List<?> nested) {
                    // one element per item; the line breaks keep an item with one field from reading as a value
                    for (Object item : nested) {
                        xml.append('<').append(field.getKey()).append(">\n");
                        for (Map.Entry<?, ?> inner : ((Map<?, ?>) item).entrySet()) {
                            leaf(xml, (String) inner.getKey(), (String) inner.getValue());
                        }
                        xml.append("</").append(field.getKey()).append(">\n");
                    }
                } else {
                    leaf(xml, field.getKey(), (String) field.getValue());
                }
            }
            xml.append("</DataElement>\n");
        }
        return xml.append("</Result>\n</ReturnData>\n</Response>\n").toString();
    }

    private static void leaf(StringBuilder xml, String name, String value) {
        StringBuilder text = new StringBuilder();
        for (char c : value.toCharArray()) {
            text.append(c < 128 ? c : '?');
        }
        String body = text.indexOf("&") >= 0 || text.indexOf("<") >= 0 ? "<![CDATA[" + text + "]]>" : text.toString();
        xml.append("  <").append(name).append('>').append(body).append("</").append(name).append(">\n");
    }

    private static void makeKeystore(File keystore) throws IOException, InterruptedException {
        if (keystore.exists()) {
            return;
        }
        File folder = keystore.getAbsoluteFile().getParentFile();
        folder.mkdirs();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IOException("keytool could not make " + keystore);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        File keystore = new File(args.length > 1 ? args[1] : "target/stub-keystore.p12");
        StandInServer standIn = start(port, keystore);
        System.out.println("Powertime stand-in server: https://localhost:" + standIn.port() + "/powertime/service?");
    }
}
