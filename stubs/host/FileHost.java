// Stand-in for the app's HTTPS file hosts (catalog.example, updates.example, files.example, downloads.example): serves a folder.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves files under root over HTTPS (Range honoured: 206 + Content-Range; 404 for what is not there).
 * The certificate (all four host names) is kept in a PKCS12 key store, made with the JDK's keytool if absent.
 * The JVM reaches it by -Djdk.net.hosts.file (the names → 127.0.0.1) and by trusting that key store:
 * {@link #trust} in-process, or -Djavax.net.ssl.trustStore=KEYS -Djavax.net.ssl.trustStorePassword=filehost.
 */
public final class FileHost {
    public static final String PASS = "filehost";
    public final HttpsServer server;
    /** "path Range" of every request, e.g. "/a.bin bytes=10-" or "/a.bin null". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public FileHost(File root, String address, int port, File keys) throws Exception {
        if (!keys.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "host", "-keyalg", "EC", "-dname", "CN=files.example", "-validity", "3650",
                    "-ext", "SAN=dns:catalog.example,dns:updates.example,dns:files.example,dns:downloads.example,ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", PASS, "-keypass", PASS)
                    .inheritIO().start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        }
        server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context(keys)));
        server.createContext("/", exchange -> serve(root, exchange));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Key store as both key and trust material: the server's context, and a client's that trusts it. */
    public static SSLContext context(File keys) throws Exception {
        KeyStore store = KeyStore.getInstance(keys, PASS.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return context;
    }

    /** Makes this JVM's HTTPS clients trust the host (and nothing else). */
    public static void trust(File keys) throws Exception {
        SSLContext context = context(keys);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    private void serve(File root, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        requests.add(path + " " + range);
        File file = new File(root, path);
        long length = file.length(), from = 0, to = length - 1;
        if (!file.isFile() || path.contains("..")) {
            exchange.sendResponseHeaders(404, -1);
        } else if (range != null && range.startsWith("bytes=")) {
            String[] ends = range.substring(6).split("-", 2);
            if (ends[0].isEmpty()) {
                from = Math.max(0, length - Long.parseLong(ends[1]));
            } else {
                from = Long.parseLong(ends[0]);
                if (!ends[1].isEmpty()) to = Math.min(to, Long.parseLong(ends[1]));
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
                send(exchange, file, 206, from, to - from + 1);
            }
        } else {
            send(exchange, file, 200, 0, length);
        }
        exchange.close();
    }

    private static void send(HttpExchange exchange, File file, int code, long from, long count) throws IOException {
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(code, count == 0 ? -1 : count);
        try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody()) {
            in.skipNBytes(from);
            byte[] buffer = new byte[65536];
            for (int read; count > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, count))) > 0; count -= read) {
                out.write(buffer, 0, read);
            }
        }
    }
}
