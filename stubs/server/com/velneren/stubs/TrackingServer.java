// Stand-in for the GPS tracking server: answers the three calls the app makes, computing each
// answer from a plain data file (stubs/server/trackingserver.txt) that it reads anew at each call.
// Run: TrackingServer PORT DATAFILE; a test starts it with start(0, file) on a free port.
// The JDK's HttpServer refuses a request path that begins with "//" before any handler sees it,
// and the app sends its posfix call so; a front on the port folds the doubled slash and hands each
// connection to the HttpServer.
package com.velneren.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingServer {
    private final HttpServer server;
    private final ServerSocket front;
    private final Path data;

    private TrackingServer(HttpServer server, ServerSocket front, Path data) {
        this.server = server;
        this.front = front;
        this.data = data;
    }

    public static TrackingServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        TrackingServer tracking = new TrackingServer(server,
                new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), data);
        server.createContext("/", tracking::handle);
        server.start();
        Thread accept = new Thread(tracking::accept);
        accept.setDaemon(true);
        accept.start();
        return tracking;
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() throws IOException {
        front.close();
        server.stop(0);
    }

    private void accept() {
        try {
            while (true) {
                Socket client = front.accept();
                Thread relay = new Thread(() -> relay(client));
                relay.setDaemon(true);
                relay.start();
            }
        } catch (IOException closed) {
            // stopped
        }
    }

    // Hands one request on with its path's leading slashes folded to one, then the answer back;
    // both say Connection: close, so that each connection carries one call.
    private void relay(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            String request = head(c.getInputStream()).replaceFirst("^(\\S+) //+", "$1 /");
            back.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
            c.getOutputStream().write(head(back.getInputStream()).getBytes(StandardCharsets.ISO_8859_1));
            back.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException e) {
            // the client or the server went away
        }
    }

    // Reads a message's head and gives it back with Connection: close.
    private static String head(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        while (head.indexOf("\r\n\r\n") < 0) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("closed");
            }
            head.append((char) b);
        }
        return head.substring(0, head.length() - 2) + "Connection: close\r\n\r\n";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        List<String[]> lines = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                lines.add(line.split(" ", line.startsWith("unit ") ? 3 : 0));
            }
        }
        String userId = null;
        for (String[] f : lines) {
            if (f[0].equals("user") && f[1].equals(q.get("u")) && f[2].equals(q.get("p"))) {
                userId = f[3];
            }
        }
        List<String> units = new ArrayList<>();
        for (String[] f : lines) {
            if (f[0].equals("unit") && f[1].equals(q.get("u"))) {
                units.add(f[2]);
            }
        }
        String answer;
        if (path.equals("/publish/4mobileclient/login4mobilev4.jsp")) {
            answer = userId == null ? "happymobile:0~0~" : "happymobile:" + userId + "~" + units.size() + "~"
                    + (units.isEmpty() ? "" : String.join("~", units) + "~");
        } else if (path.equals("/publish/4mobileclient/getpos_last4mobile.jsp")) {
            answer = userId == null ? "" : lastPosition(lines, units, q);
        } else if (path.equals("/publish/gm/public/posfix.jsp") && userId != null) {
            int[] fix = posfix(lines);
            answer = (Integer.parseInt(q.get("y")) + fix[1]) + "," + (Integer.parseInt(q.get("x")) + fix[0]) + "," + q.get("h");
        } else {
            exchange.sendResponseHeaders(userId == null ? 403 : 404, -1);
            exchange.close();
            return;
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // lon|lat|time|gps|xoffset|yoffset|speed|heading, the offsets the posfix ones when f=1;
    // empty when the unit is not the user's or has no position
    private static String lastPosition(List<String[]> lines, List<String> units, Map<String, String> q) {
        boolean owned = false;
        for (String record : units) {
            owned |= record.split("\\^")[0].split("-")[1].equals(q.get("t"));
        }
        if (!owned) {
            return "";
        }
        int[] fix = "1".equals(q.get("f")) ? posfix(lines) : new int[2];
        for (String[] f : lines) {
            if (f[0].equals("pos") && f[1].equals(q.get("t"))) {
                return String.join("|", f[2], f[3], f[4], f[5], String.valueOf(fix[0]), String.valueOf(fix[1]), f[6], f[7]);
            }
        }
        return "";
    }

    private static int[] posfix(List<String[]> lines) {
        int[] fix = new int[2];
        for (String[] f : lines) {
            if (f[0].equals("posfix")) {
                fix[0] = Integer.parseInt(f[1]);
                fix[1] = Integer.parseInt(f[2]);
            }
        }
        return fix;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    public static void main(String[] args) throws IOException {
        TrackingServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Tracking server stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
