package fileserver;

import com.amazonaws.mobileconnectors.appsync.InProcessBackend;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's document and image server (not to be had here): a small HTTP server on
 * this machine that keeps uploaded files and serves them back by id. The app reaches it through
 * its file server setting (PreferenceStore.getFileServerUrl, res/values file_server_url); the
 * host (the tests, the start command) starts it on that address. Every request needs an
 * Authorization header (the signed-in user's token), or it is refused with 401; a download
 * address the server handed out carries its own key instead, as a signed URL does.
 * <ul>
 * <li>POST /api/document/upload?name=&amp;type=&amp;klass=&amp;pet_id= with the file as the body: keeps the
 * file, answers {"id": "..."}, and writes the document's metadata where the document GraphQL
 * endpoint's replacement keeps its records (as the real upload service fills the table the
 * resolvers read), so listPetDocuments and updateDocMetadata see it;</li>
 * <li>GET /api/document/{id}/url: the address the file downloads from, with a key (404 for an
 * unknown id);</li>
 * <li>GET /api/document/download/{id}?key=: the file;</li>
 * <li>DELETE /api/document/{id}: drops the file and its metadata (404 for an unknown id);</li>
 * <li>GET /api/image/getImage/{height}x{width}/{user}/{id}: the uploaded image, as kept.</li>
 * </ul>
 */
public final class FileServer {
    /** The document endpoint whose records the uploads' metadata joins. */
    static final String DOCUMENT_ENDPOINT = "https://app.example/api/document/graphql";

    private static final Map<Integer, FileServer> RUNNING = new ConcurrentHashMap<>();

    private final String baseUrl;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> keys = new ConcurrentHashMap<>();

    private FileServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Starts the server at the setting's address (http://127.0.0.1:port), once per port, and
     * answers the address it listens on; port 0 takes a free port.
     */
    public static synchronized String start(String baseUrl) {
        URI uri = URI.create(baseUrl);
        FileServer running = RUNNING.get(uri.getPort());
        if (running != null) {
            return running.baseUrl;
        }
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("File server cannot listen on " + baseUrl, e);
        }
        FileServer server = new FileServer("http://" + uri.getHost() + ":" + http.getAddress().getPort());
        http.createContext("/", server::handle);
        http.start();
        RUNNING.put(http.getAddress().getPort(), server);
        return server.baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+", "").split("/");
            String key = query(exchange.getRequestURI().getRawQuery()).get("key");
            boolean signed = path.length == 4 && path[2].equals("download") && key != null && key.equals(keys.get(path[3]));
            if ((auth == null || auth.isEmpty()) && !signed) {
                reply(exchange, 401, "Unauthorized");
                return;
            }
            String method = exchange.getRequestMethod();
            if (method.equals("POST") && path.length == 3 && path[1].equals("document") && path[2].equals("upload")) {
                upload(exchange);
            } else if (method.equals("GET") && path.length == 4 && path[1].equals("document") && path[3].equals("url")) {
                if (files.containsKey(path[2])) {
                    String issued = keys.computeIfAbsent(path[2], id -> UUID.randomUUID().toString());
                    reply(exchange, 200, baseUrl + "/api/document/download/" + path[2] + "?key=" + issued);
                } else {
                    reply(exchange, 404, "No document " + path[2]);
                }
            } else if (method.equals("GET") && path.length == 4 && path[2].equals("download")) {
                file(exchange, path[3]);
            } else if (method.equals("DELETE") && path.length == 3 && path[1].equals("document")) {
                keys.remove(path[2]);
                if (files.remove(path[2]) == null) {
                    reply(exchange, 404, "No document " + path[2]);
                } else {
                    InProcessBackend.drop(DOCUMENT_ENDPOINT, path[2]);
                    reply(exchange, 200, "{\"id\":\"" + path[2] + "\"}");
                }
            } else if (method.equals("GET") && path.length == 6 && path[1].equals("image") && path[2].equals("getImage")) {
                file(exchange, path[5]);
            } else {
                reply(exchange, 404, "No route " + method + " " + exchange.getRequestURI().getPath());
            }
        } finally {
            exchange.close();
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (query.get("name") == null) {
            reply(exchange, 400, "name is required");
            return;
        }
        byte[] body = read(exchange.getRequestBody());
        String id = UUID.randomUUID().toString();
        files.put(id, body);
        // created_at to the millisecond, the form the documents screens read (UtcDateTimeMillis)
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("id", id);
        document.put("pet_id", query.get("pet_id"));
        document.put("name", query.get("name"));
        document.put("type", query.get("type"));
        document.put("klass", query.get("klass"));
        document.put("tags", Arrays.asList());
        document.put("description", null);
        document.put("content_length", body.length);
        document.put("linked", Boolean.FALSE);
        document.put("created_at", format.format(new Date()));
        InProcessBackend.keep(DOCUMENT_ENDPOINT, "PetDocument", document);
        reply(exchange, 200, "{\"id\":\"" + id + "\"}");
    }

    private void file(HttpExchange exchange, String id) throws IOException {
        byte[] content = files.get(id);
        if (content == null) {
            reply(exchange, 404, "No document " + id);
            return;
        }
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, at), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}
