/*
 * Part of the replacement servers in stubs/ (the real APIs cannot be had here): a plain JDK HTTP
 * server on this machine's loopback address that answers each POST with JSON, and GETs of the
 * files that a server serves (serveFiles).
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves only on the loopback address, so only clients on the same machine reach it, unlike the
 * public APIs it stands in for. Every POST is answered under one lock, one request at a time.
 */
abstract class JsonServer implements AutoCloseable {
    protected static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Listens on [port] of 127.0.0.1; 0 takes a free port.
     */
    JsonServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Answers one request: [Reply.status] and a JSON body.
     */
    protected abstract Reply answer(String path, String authorization, String body);

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply = Reply.error(405, "Only POST is served");
        } else {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (this) {
                reply = answer(exchange.getRequestURI().getPath(),
                        exchange.getRequestHeaders().getFirst("Authorization"), body);
            }
        }
        sendJson(exchange, reply);
    }

    /**
     * Answers GET [prefix]name with the file of that name kept under [prefix] beside this class
     * (for /flags/: stubs/stubserver/flags/), or 404.
     */
    protected void serveFiles(String prefix, String contentType) {
        server.createContext(prefix, exchange -> {
            String name = exchange.getRequestURI().getPath().substring(prefix.length());
            byte[] bytes = null;
            try (InputStream in = name.matches("\\w+\\.\\w+") ? JsonServer.class.getResourceAsStream(prefix.substring(1) + name) : null) {
                if (in != null && "GET".equals(exchange.getRequestMethod())) {
                    bytes = in.readAllBytes();
                }
            }
            if (bytes == null) {
                sendJson(exchange, Reply.error(404, "No such file"));
            } else {
                send(exchange, 200, contentType, bytes);
            }
        });
    }

    private static void sendJson(HttpExchange exchange, Reply reply) throws IOException {
        send(exchange, reply.status, "application/json; charset=utf-8",
                GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(Object body) {
            return new Reply(200, body);
        }

        static Reply error(int status, String message) {
            return new Reply(status, java.util.Collections.singletonMap("message", message));
        }
    }
}
