/*
 * Stand-in for the two scraped web sites and the Firebase database, which this machine can't reach:
 * serves the sample pages and db.json of a folder (stubs/site) on 127.0.0.1 at a free port. In each
 * file, {{base}} becomes this server's address, so the links in the pages are absolute on it. A
 * folder is served as its index.html; files are text/html (some paths have no extension), and
 * .json files are application/json.
 */
package stubsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubServer {
    private final HttpServer server;
    private final String base;

    private StubServer(final File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(root, exchange.getRequestURI().getPath());
                if (file.isDirectory()) {
                    file = new File(file, "index.html");
                }
                byte[] body;
                int status = 200;
                if (file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    body = text.replace("{{base}}", base).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    body = "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8);
                }
                String type = file.getName().endsWith(".json") ? "application/json" : "text/html";
                exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** Serves root (the stubs/site folder) until stop(). */
    public static StubServer start(File root) throws IOException {
        return new StubServer(root);
    }

    /** The address of a path on this server, such as url("db.json"). */
    public String url(String path) {
        return base + path;
    }

    public void stop() {
        server.stop(0);
    }
}
