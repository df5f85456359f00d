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
 * (DATA/PATH as it is, else DATA/PATH.json, where {port} stands for its port), 404 where it
 * holds none, and logs each request with its body. The app's addresses (assets/ipfile.xml)
 * point at it.
 */
public class StubServer {
    private final HttpServer server;
    private final File[] data;
    private final PrintStream log;
    private final int port;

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
        File file = null;
        boolean found = false;
        for (int i = 0; i < data.length && !found; i++) {
            file = new File(data[i], path);
            if (!file.isFile()) {
                file = new File(data[i], path + ".json");
            }
            found = file.isFile() && file.getCanonicalPath().startsWith(data[i].getCanonicalPath());
        }
        byte[] answer = found ? Files.readAllBytes(file.toPath()) : ("no document for " + path).getBytes(StandardCharsets.UTF_8);
        if (found && file.getName().endsWith(".json")) {
            // A document names the stand-in's own addresses with {port}.
            answer = new String(answer, StandardCharsets.UTF_8).replace("{port}", String.valueOf(port))
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", found && file.getName().endsWith(".json")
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

    private static String printable(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        return text.chars().allMatch(c -> c >= 32 || c == '\n' || c == '\r' || c == '\t')
                ? text : "(" + body.length + " bytes)";
    }
}
