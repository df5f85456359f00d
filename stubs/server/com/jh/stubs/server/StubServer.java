package com.jh.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the business servers that the app talks to: a small HTTP server on this machine
 * that answers each request path with the document that its data folder holds for it
 * (DATA/PATH@FIELD=VALUE[.json] where a field of the request's body or query has that value, else
 * DATA/PATH as it is, else DATA/PATH.json; in every document {port} stands for its port), 404
 * where it holds none, and logs each request with its body. Like the message server it hands
 * each message packet (PacketId of a document's Packets) over once; like the file server it keeps
 * each uploaded file ({file} in the upload's answer stands for its name) and answers a request
 * that names the file (a query value) with it. The app's addresses (assets/ipfile.xml) point at it.
 */
public class StubServer {
    private final HttpServer server;
    private final File[] data;
    private final PrintStream log;
    private final int port;
    private final java.util.Set<String> deliveredPackets = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final java.util.Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    public StubServer(File data, int port, PrintStream log) throws IOException {
        this(new File[] {data}, port, log);
    }

    /** Answers from the first of the folders that holds a document for the path. */
    public StubServer(File[] data, int port, PrintStream log) throws IOException {
        this.data = data;
        this.log = log;
        this.port = port;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /**
     * The port that the built app's addresses point at (target/assets/ipfile.xml).
     */
    public static int appPort() throws IOException {
        return portOf(new File("target/assets/ipfile.xml"));
    }

    /**
     * The port of the "default" address in an assets/ipfile.xml.
     */
    public static int portOf(File ipfile) throws IOException {
        String settings = new String(Files.readAllBytes(ipfile.toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("key=\"default\">\\s*https?://[^:/]+:(\\d+)").matcher(settings);
        if (!m.find()) {
            throw new IOException("no default address with a port in " + ipfile);
        }
        return Integer.parseInt(m.group(1));
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        log.println("[server] " + exchange.getRequestMethod() + " " + uri
                + (body.length > 0 ? " " + printable(body) : ""));
        String request = new String(body, StandardCharsets.UTF_8) + "&" + uri.getRawQuery();
        String upload = keepUpload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        byte[] kept = uploadNamed(uri.getRawQuery());
        File file = null;
        boolean found = false;
        for (int i = 0; i < data.length && !found && kept == null; i++) {
            file = forValue(new File(data[i], path), request);
            if (file == null || !file.isFile()) {
                file = new File(data[i], path);
            }
            if (!file.isFile()) {
                file = new File(data[i], path + ".json");
            }
            found = file.isFile() && file.getCanonicalPath().startsWith(data[i].getCanonicalPath());
        }
        byte[] answer = kept != null ? kept : found ? Files.readAllBytes(file.toPath()) : ("no document for " + path).getBytes(StandardCharsets.UTF_8);
        if (found) {
            // A document names the stand-in's own addresses with {port}, an upload's answer the kept file with {file}.
            String text = new String(answer, StandardCharsets.ISO_8859_1).replace("{port}", String.valueOf(port));
            answer = (upload == null ? text : text.replace("{file}", upload)).getBytes(StandardCharsets.ISO_8859_1);
            if (file.getName().endsWith(".json")) {
                answer = deliverOnce(path, answer);
            }
        }
        found |= kept != null;
        exchange.getResponseHeaders().set("Content-Type", kept == null && found && file.getName().endsWith(".json")
                ? "application/json; charset=utf-8" : found ? "application/octet-stream" : "text/plain; charset=utf-8");
        // Each answer ends its connection, so that no client keeps one to a stand-in that has stopped.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(found ? 200 : 404, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        if (!found) {
            log.println("[server] 404 " + path);
        }
    }

    /** The document beside PATH for a value of the request: PATH@FIELD=VALUE[.json], null without one. */
    private static File forValue(File document, String request) {
        File[] candidates = document.getParentFile() == null ? null : document.getParentFile().listFiles();
        for (File candidate : candidates == null ? new File[0] : candidates) {
            String name = candidate.getName().replaceFirst("\\.json$", "");
            if (!name.startsWith(document.getName() + "@") || !name.contains("=")) {
                continue;
            }
            String field = name.substring(document.getName().length() + 1, name.indexOf('='));
            String value = name.substring(name.indexOf('=') + 1);
            if (Pattern.compile("\"" + Pattern.quote(field) + "\"\\s*:\\s*\"?" + Pattern.quote(value) + "\"?\\s*[,}\\]]").matcher(request).find()
                    || Pattern.compile("(^|[&?])" + Pattern.quote(field) + "=" + Pattern.quote(value) + "(&|$)")
                    .matcher(decoded(request)).find()) {
                return candidate;
            }
        }
        return null;
    }

    /** The packets of a document's Packets that this run has not handed over yet. */
    private byte[] deliverOnce(String path, byte[] answer) {
        String text = new String(answer, StandardCharsets.ISO_8859_1);
        com.google.gson.JsonElement parsed = text.contains("\"PacketId\"") ? com.google.gson.JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)) : null;
        if (parsed == null || !parsed.isJsonObject() || !parsed.getAsJsonObject().has("Packets")) {
            return answer;
        }
        com.google.gson.JsonObject document = parsed.getAsJsonObject();
        com.google.gson.JsonArray fresh = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement packet : document.getAsJsonArray("Packets")) {
            if (deliveredPackets.add(path + "#" + packet.getAsJsonObject().get("PacketId").getAsString())) {
                fresh.add(packet);
            }
        }
        document.add("Packets", fresh);
        return document.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps the file of a multipart upload under a name of its own; null where the request uploads none. */
    private String keepUpload(String type, byte[] body) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/") || !boundary.find()) {
            return null;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Matcher part = Pattern.compile("filename=\"([^\"]*)\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(text);
        if (!part.find()) {
            return null;
        }
        int end = text.indexOf("\r\n--" + boundary.group(1), part.end());
        String name = "upload-" + (uploads.size() + 1) + "-" + new File(part.group(1)).getName().replaceAll("[^\\w.-]", "_");
        uploads.put(name, java.util.Arrays.copyOfRange(body, part.end(), end < 0 ? body.length : end));
        return name;
    }

    /** The kept upload that a value of the query names, null where none does. */
    private byte[] uploadNamed(String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String value = decoded(pair.substring(pair.indexOf('=') + 1));
            if (uploads.containsKey(value.substring(value.lastIndexOf('/') + 1))) {
                return uploads.get(value.substring(value.lastIndexOf('/') + 1));
            }
        }
        return null;
    }

    private static String decoded(String text) {
        try {
            return java.net.URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static String printable(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        return text.chars().allMatch(c -> c >= 32 || c == '\n' || c == '\r' || c == '\t')
                ? text : "(" + body.length + " bytes)";
    }
}
