// Stand-in for the results website (its PHP API and chart.php), which can't be had here. A small
// working server written from the app's callers, JDK only:
//   java stubs/server/ResultsServer.java PORT DATA_FILE TOKEN_FILE
// It listens on 127.0.0.1:PORT and answers from DATA_FILE (see sample.txt); token.php appends each
// token and device pair to TOKEN_FILE.
//
// singleJodi.php rule: with a, b, c the three records (whole numbers), each jodi is two digits,
// the sum taken modulo 100: jodi1 = a+b, jodi2 = b+c, jodi3 = a+c, jodi4 = a+b+c,
// jodi5 = |a-b|, jodi6 = |b-c|.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResultsServer {

    record Game(int id, String name, String today, String yesterday, String[] jodis) {
    }

    static final Map<String, Game> games = new LinkedHashMap<>();
    static String message = "";
    static Path tokenFile;

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|");
            if (f[0].equals("game")) {
                games.put(f[1], new Game(Integer.parseInt(f[1]), f[2], f[3], f[4], f[5].trim().split("\\s+")));
            } else if (f[0].equals("message")) {
                message = f[1];
            }
        }
        tokenFile = Path.of(args[2]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ResultsServer::handle);
        server.start();
        System.out.println("Results server on http://127.0.0.1:" + args[0] + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) {
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        Game game = games.get(query.getOrDefault("game", query.get("id")));
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/getgames.php" -> {
                List<String> list = new ArrayList<>();
                for (Game g : games.values()) {
                    list.add("{\"id\":" + g.id + ",\"name\":" + quote(g.name) + "}");
                }
                send(exchange, 200, "[" + String.join(",", list) + "]");
            }
            case "/api.php" -> {
                if (game == null) {
                    send(exchange, 404, "{\"error\":\"unknown game\"}");
                    return;
                }
                StringBuilder data = new StringBuilder("{\"data\":{\"id\":" + quote(String.valueOf(index(game)))
                        + ",\"gameid\":" + quote(String.valueOf(game.id)));
                for (int i = 0; i < game.jodis.length; i++) {
                    data.append(",\"jodi").append(i + 1).append("\":").append(quote(game.jodis[i]));
                }
                send(exchange, 200, data.append(",\"date\":").append(quote(LocalDate.now().toString())).append("}}").toString());
            }
            case "/liveresults.php" -> {
                if (game == null) {
                    send(exchange, 404, "{\"error\":\"unknown game\"}");
                    return;
                }
                send(exchange, 200, "[{\"today\":" + quote(game.today) + "},{\"yesterday\":" + quote(game.yesterday) + "}]");
            }
            case "/singleJodi.php" -> {
                int a, b, c;
                try {
                    a = Integer.parseInt(query.get("val1").trim());
                    b = Integer.parseInt(query.get("val2").trim());
                    c = Integer.parseInt(query.get("val3").trim());
                } catch (RuntimeException e) {
                    send(exchange, 400, "{\"error\":\"val1, val2 and val3 must be numbers\"}");
                    return;
                }
                int[] jodis = {a + b, b + c, a + c, a + b + c, Math.abs(a - b), Math.abs(b - c)};
                StringBuilder body = new StringBuilder("{");
                for (int i = 0; i < jodis.length; i++) {
                    body.append(i == 0 ? "" : ",").append("\"jodi").append(i + 1).append("\":")
                            .append(quote(String.format("%02d", Math.floorMod(jodis[i], 100))));
                }
                send(exchange, 200, body.append("}").toString());
            }
            case "/token.php" -> {
                String pair = query.getOrDefault("token", "") + " " + query.getOrDefault("device", "") + "\n";
                Files.writeString(tokenFile, pair, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                send(exchange, 200, "{\"saved\":" + Files.readAllLines(tokenFile).size() + "}");
            }
            case "/message.php" -> send(exchange, 200, "{\"data\":{\"content\":" + quote(message) + "}}");
            case "/chart.php" -> {
                StringBuilder html = new StringBuilder("<html><body><table border=\"1\">"
                        + "<tr><th>Game</th><th>Yesterday</th><th>Today</th></tr>");
                for (Game g : games.values()) {
                    html.append("<tr><td>").append(g.name).append("</td><td>").append(g.yesterday)
                            .append("</td><td>").append(g.today).append("</td></tr>");
                }
                sendAs(exchange, 200, "text/html", html.append("</table></body></html>").toString());
            }
            default -> send(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    static int index(Game game) {
        return new ArrayList<>(games.values()).indexOf(game) + 1;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        sendAs(exchange, status, "application/json", body);
    }

    static void sendAs(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
