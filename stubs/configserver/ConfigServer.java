package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the app's config server (not reachable here): a small HTTP server on this machine
 * that answers each GET with the file of the same path under its root, or 404. The app's
 * RequestThread is pointed at it with the system property "numerologia.server".
 */
public final class ConfigServer {
    public static final Path DEFAULT_ROOT = Path.of("stubs/configserver/files");

    private final HttpServer server;
    private final String previousServer;

    private ConfigServer(HttpServer server, String previousServer) {
        this.server = server;
        this.previousServer = previousServer;
    }

    /** Serves root on a free port of 127.0.0.1 and points the app at it. */
    public static ConfigServer start(Path root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root.normalize()) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String previous = System.setProperty("numerologia.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return new ConfigServer(server, previous);
    }

    /** Stops serving and points the app back where it pointed before. */
    public void stop() {
        server.stop(0);
        if (previousServer == null) {
            System.clearProperty("numerologia.server");
        } else {
            System.setProperty("numerologia.server", previousServer);
        }
    }
}
