/*
 * Stand-in for the promoted-apps server, which can't be had here. It answers the splash screen's
 * form POST (field pid) with {"success":1,"app_list":[{"app_name","package_name","infinity_icon"}]}
 * built from apps.tsv (name, package, icon file; tab-separated), leaving out the asking package,
 * or {"success":0} when no app is left; a GET of /icons/NAME serves that icon from icons/.
 *
 * Start it from the repository root: java stubs/server/promoted/PromotedAppsServer.java 8089
 */
package promoted;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.StringJoiner;

public class PromotedAppsServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get("stubs/server"));
    }

    /** Serves the apps listed in dir/apps.tsv and the icons in dir/icons on localhost:port. */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                if ("POST".equals(exchange.getRequestMethod())) {
                    answerAppList(exchange, dir);
                } else {
                    Path icon = dir.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
                    if (Files.isRegularFile(icon)) send(exchange, 200, "image/png", Files.readAllBytes(icon));
                    else send(exchange, 404, "text/plain", new byte[0]);
                }
            }
        });
        server.start();
        return server;
    }

    static void answerAppList(HttpExchange exchange, Path dir) throws IOException {
        String pid = "";
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && pair[0].equals("pid")) pid = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
        }
        String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        StringJoiner apps = new StringJoiner(",");
        for (String line : Files.readAllLines(dir.resolve("apps.tsv"), StandardCharsets.UTF_8)) {
            String[] app = line.split("\t");
            if (app.length < 3 || app[1].equals(pid)) continue;
            apps.add("{\"app_name\":" + quote(app[0]) + ",\"package_name\":" + quote(app[1])
                    + ",\"infinity_icon\":" + quote(iconBase + app[2]) + "}");
        }
        String json = apps.length() == 0 ? "{\"success\":0}" : "{\"success\":1,\"app_list\":[" + apps + "]}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
