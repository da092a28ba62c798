// Stand-in for the platform's HTTP API: answers each request with a JSON file from its data folder (rules below).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's HTTP API (the real one can't be had here). Bound to 127.0.0.1.
 * <p>
 * Each request is logged to stdout (method, path, parameters of the query string and of a form or
 * multipart body; for a file part its file name) and kept in memory for {@link #requests()}.
 * <p>
 * The answer is the JSON file under the data folder named after the request path, version segment
 * included: {@code POST /app/store/v340/user/loginUsePwd} is answered with
 * {@code <data>/app/store/v340/user/loginUsePwd.json}. No such file: 404.
 * <p>
 * Variant rule: request parameters may pick another file in the same folder, named
 * {@code <name>@<parameter>=<value>.json}, e.g. {@code loginUsePwd@password=wrong.json}, or naming
 * several, e.g. {@code getBusinessGoodsListsByType@status=2@goodsTypeId=12.json}. A file naming
 * several answers when the request sent each of them; these are tried first, the one naming most
 * winning. Then the parameters are tried one by one in the order the request sent them; the first
 * such file that exists answers.
 * <p>
 * Start: {@code main([dataDir])}, dataDir defaulting to stubs/server/data, port from the system
 * property api.port (default 8765). Tests call {@link #start(Path, int)}, port 0 for any free port.
 */
public final class StubServer {

    /** One request as the server got it. */
    public static final class Hit {
        public final String method;
        public final String path;
        /** Query and form parameters, in the order sent; a file part gives its file name. */
        public final Map<String, List<String>> params;
        /** The body when it is neither a form nor multipart (e.g. JSON), else "". */
        public final String body;
        /** The Authorization header, or null when none was sent. */
        public final String authorization;

        Hit(String method, String path, Map<String, List<String>> params, String body, String authorization) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.authorization = authorization;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final Path mDataDir;
    private final HttpServer mServer;
    private final List<Hit> mRequests = Collections.synchronizedList(new ArrayList<Hit>());

    private StubServer(Path dataDir, int port) throws IOException {
        mDataDir = dataDir;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
    }

    public static StubServer start(Path dataDir, int port) throws IOException {
        StubServer server = new StubServer(dataDir, port);
        server.mServer.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path dataDir = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        StubServer server = start(dataDir, Integer.getInteger("api.port", 8765));
        System.out.println("[api] serving " + dataDir.toAbsolutePath() + " at " + server.base());
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The value for the app's api.base system property. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public List<Hit> requests() {
        synchronized (mRequests) {
            return new ArrayList<>(mRequests);
        }
    }

    /** Forgets the requests kept so far (a test starts with none). */
    public void clear() {
        synchronized (mRequests) {
            mRequests.clear();
        }
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> params = new LinkedHashMap<>();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] raw = readAll(exchange.getRequestBody());
        String body = "";
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            addForm(params, new String(raw, StandardCharsets.UTF_8));
        } else if (contentType.startsWith("multipart/form-data")) {
            addMultipart(params, raw, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
        }
        Hit hit = new Hit(exchange.getRequestMethod(), path, params, body, exchange.getRequestHeaders().getFirst("Authorization"));
        mRequests.add(hit);

        Path file = answerFile(path, params);
        System.out.println("[api] " + hit + " -> " + (file == null ? "404" : mDataDir.relativize(file)));
        byte[] answer = file == null ? "{\"code\":404,\"msg\":\"no data file\"}".getBytes(StandardCharsets.UTF_8)
                : Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(file == null ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private Path answerFile(String path, Map<String, List<String>> params) throws IOException {
        Path plain = mDataDir.resolve(path.substring(1) + ".json");
        String name = plain.getFileName().toString();
        name = name.substring(0, name.length() - ".json".length());
        Path several = null;
        int most = 1;
        if (Files.isDirectory(plain.getParent())) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(plain.getParent(), name + "@*@*.json")) {
                for (Path file : files) {
                    String fileName = file.getFileName().toString();
                    String[] pair = fileName.substring(name.length() + 1, fileName.length() - ".json".length()).split("@");
                    boolean sent = pair.length > most;
                    for (int i = 0; sent && i < pair.length; i++) {
                        int eq = pair[i].indexOf('=');
                        sent = params.getOrDefault(pair[i].substring(0, eq), Collections.emptyList()).contains(pair[i].substring(eq + 1));
                    }
                    if (sent) {
                        several = file;
                        most = pair.length;
                    }
                }
            }
        }
        if (several != null) {
            return several;
        }
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            for (String value : param.getValue()) {
                Path variant = plain.resolveSibling(name + "@" + param.getKey() + "=" + value + ".json");
                if (Files.isRegularFile(variant)) {
                    return variant;
                }
            }
        }
        return Files.isRegularFile(plain) ? plain : null;
    }

    private static void addForm(Map<String, List<String>> params, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** Each part's name with its text, or with its file name when it is a file. */
    private static void addMultipart(Map<String, List<String>> params, byte[] raw, String boundary) {
        // ISO-8859-1 keeps one char per byte, so file contents don't disturb the split.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            int fileAt = headers.indexOf("filename=\"");
            String value = fileAt >= 0
                    ? headers.substring(fileAt + 10, headers.indexOf('"', fileAt + 10))
                    : part.substring(headerEnd + 4, part.length() - 2);
            value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
