/*
 * Stand-in for the horoscope server. It serves
 *   GET /service/12cunghd/index.php?task=view&type=<Sign>
 * with the JSON object (today, tomorrow, week, nextweek, month) that its data file holds for that
 * English sign name, and the plain text "Ket thuc danh sach." for any other type. The app reaches
 * it through the JVM proxy settings (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>); the
 * request line then carries the absolute URI and the server routes by its path.
 *
 * Data file: one JSON object keyed by sign name, each value a JSON object. The value's text is
 * sent exactly as it stands in the file, so only the top level is scanned here. A key whose value
 * is a string (the file's "_comment") is skipped.
 *
 * Run from the project root:
 *   javac -d /tmp/horoscope-stub stubs/java/horoscope/stub/HoroscopeServer.java \
 *     && java -cp /tmp/horoscope-stub horoscope.stub.HoroscopeServer [port] [data file]
 * (port defaults to 8089, data file to stubs/horoscope-data.json); or stubs/run-horoscope-server.sh.
 */
package horoscope.stub;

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
import java.util.LinkedHashMap;
import java.util.Map;

public class HoroscopeServer {

    public static final String PATH = "/service/12cunghd/index.php";
    public static final String END_OF_LIST = "Ket thuc danh sach.";
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA_FILE = "stubs/horoscope-data.json";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        HttpServer server = start(port, dataFile);
        System.out.println("Horoscope stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + PATH + " serving " + dataFile);
    }

    /**
     * Loads the data file and starts serving on 127.0.0.1:port (0 picks a free port). Stop it
     * with server.stop(0).
     */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        final Map<String, String> signs = parseSigns(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            try {
                handle(exchange, signs);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Map<String, String> signs) throws IOException {
        // The context matches by prefix; only the exact path is served.
        if (!PATH.equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, "text/plain; charset=UTF-8", "Not found");
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = null;
        if ("view".equals(query.get("task"))) {
            body = signs.get(query.get("type"));
        }
        if (body != null) {
            send(exchange, 200, "application/json; charset=UTF-8", body);
        } else {
            send(exchange, 200, "text/plain; charset=UTF-8", END_OF_LIST);
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new LinkedHashMap<>();
        if (rawQuery == null) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    /**
     * Scans the top-level object {"Sign": {...}, ...} and maps each sign name to the exact text of
     * its object. Keys are read as JSON strings without escapes; object values are matched brace
     * by brace while skipping string contents (with their escapes); string values are skipped.
     */
    static Map<String, String> parseSigns(String text) {
        Map<String, String> result = new LinkedHashMap<>();
        int i = skipSpace(text, 0);
        i = expect(text, i, '{');
        i = skipSpace(text, i);
        if (i < text.length() && text.charAt(i) == '}') {
            return result;
        }
        while (true) {
            i = expect(text, i, '"');
            int keyEnd = text.indexOf('"', i);
            if (keyEnd < 0) {
                throw new IllegalArgumentException("unterminated key at " + i);
            }
            String key = text.substring(i, keyEnd);
            i = skipSpace(text, keyEnd + 1);
            i = expect(text, i, ':');
            i = skipSpace(text, i);
            int valueEnd;
            if (i < text.length() && text.charAt(i) == '"') {
                // A string value (such as "_comment") is a note, not a sign.
                valueEnd = stringEnd(text, i);
            } else {
                valueEnd = objectEnd(text, i);
                result.put(key, text.substring(i, valueEnd));
            }
            i = skipSpace(text, valueEnd);
            if (i < text.length() && text.charAt(i) == ',') {
                i = skipSpace(text, i + 1);
                continue;
            }
            expect(text, i, '}');
            return result;
        }
    }

    /** The index just after the string that starts at start. */
    private static int stringEnd(String text, int start) {
        for (int i = start + 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '"') {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("unterminated string at " + start);
    }

    /** The index just after the object that starts at start. */
    private static int objectEnd(String text, int start) {
        expect(text, start, '{');
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}') {
                depth--;
                if (depth == 0) {
                    return i + 1;
                }
            }
        }
        throw new IllegalArgumentException("unterminated object at " + start);
    }

    private static int skipSpace(String text, int i) {
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        return i;
    }

    private static int expect(String text, int i, char c) {
        if (i >= text.length() || text.charAt(i) != c) {
            throw new IllegalArgumentException("expected '" + c + "' at " + i);
        }
        return i + 1;
    }
}
