// Stand-in for the switch/config server: serves /camera/app.bytes and /camera/app.config.bytes from a folder (JVM only).
package com.zenrirel.camera.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ConfigServer {
    private final File dir;
    private final int port;
    private HttpServer server;

    public ConfigServer(File dir, int port) {
        this.dir = dir;
        this.port = port;
    }

    public ConfigServer(int port) {
        this(new File("stubs/config"), port);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/camera/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/camera/".length());
        File file = new File(dir, name);
        if (!"GET".equals(exchange.getRequestMethod())
                || !(name.equals("app.bytes") || name.equals("app.config.bytes")) || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        ConfigServer server = args.length > 1 ? new ConfigServer(new File(args[1]), port) : new ConfigServer(port);
        server.start();
        System.out.println("ConfigServer on " + server.getBaseUrl());
    }
}
