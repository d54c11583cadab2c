/*
 * STAND-IN for the site that publishes desktop releases: a plain local file server, so the
 * update check at launch and its banner can run on this machine. It serves the files of a folder
 * as they are (GET only); the release manifest is the file desktop/latest.json in that folder,
 * written by whoever runs it, e.g.
 *   {"version":"9.0.0","notes":"...","url":"https://site.example/desktop/setup.exe","sha256":"<64 hex>"}
 * The installer itself is not served: the app only downloads over HTTPS from its own site.
 *
 * Run:  java stubs/UpdateHostStandIn.java [--port 8790] [--dir update-standin]
 * then start the app with -Dmathcanvas.update.url=http://127.0.0.1:8790/desktop/latest.json
 * It also stands in for the library's download host:
 *   java stubs/UpdateHostStandIn.java --port 8791 --dir stubs/library-standin
 * with the app started with -Dmathcanvas.library.url=http://127.0.0.1:8791
 * The first line printed is "listening on http://127.0.0.1:PORT" (port 0 picks a free one).
 */

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class UpdateHostStandIn {
    public static void main(String[] args) throws Exception {
        int port = 8790;
        Path dir = Path.of("update-standin");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--dir")) dir = Path.of(args[i + 1]);
        }
        Path root = dir.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = exchange.getRequestMethod().equals("GET") && file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            String type = file.toString().endsWith(".json") ? "application/json" : "application/octet-stream";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
