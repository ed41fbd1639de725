// Stand-in for the marketplace server that the app talks to (https://<host>/mobileapi/2.0/... and
// .../api/..., hosts built by ru.zentevia.utils.NetworkUtils). It is not that server: a small
// HTTPS server on 127.0.0.1 answering the calls of the app's main family from a store loaded from
// stubs/backend/seed. Start: Backend.start() (idempotent) or `java backend.Backend` (see README).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    static final String PASS = "changeit";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static Backend running;

    public final HttpsServer server;
    public final Store store;
    public final File home;
    private final Map<String, Api.Handler> routes = new LinkedHashMap<>();

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start: " + e, e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println("backend stand-in on https://127.0.0.1:" + b.server.getAddress().getPort()
                + " (seed " + b.home + ", trust store " + trustStore() + ")");
        Thread.currentThread().join();
    }

    /** Marks a purchase paid, as the payment provider would (the stand-in never does it alone). */
    public void markPaid(long purchaseId) {
        store.markPaid(purchaseId);
    }

    private Backend() throws Exception {
        home = findHome();
        store = new Store(new File(home, "seed"));
        Api.register(routes);
        int port = Integer.getInteger("backend.port", 443);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    // ---------------------------------------------------------------- TLS

    private static File findHome() {
        String p = System.getProperty("backend.home");
        if (p != null) return new File(p);
        for (String c : new String[]{"stubs/backend", ".", ".."}) {
            File f = new File(c);
            if (new File(f, "seed").isDirectory() && new File(f, "hosts").isFile()) return f.getAbsoluteFile();
        }
        throw new IllegalStateException("stubs/backend not found; set -Dbackend.home");
    }

    static File trustStore() {
        String p = System.getProperty("javax.net.ssl.trustStore");
        return new File(p != null ? p : "target/backend/truststore.p12").getAbsoluteFile();
    }

    /**
     * The server key and its certificate (names: every host of the hosts file) are made with the
     * JDK's keytool on first start, under target/backend; the certificate also goes into the trust
     * store that -Djavax.net.ssl.trustStore names, so the app's default TLS setup accepts it.
     */
    private SSLContext sslContext() throws Exception {
        File keys = new File(System.getProperty("backend.keys", "target/backend")).getAbsoluteFile();
        File keyStore = new File(keys, "server.p12");
        File cert = new File(keys, "server.crt");
        File trust = trustStore();
        if (!keyStore.isFile()) {
            keys.mkdirs();
            Set<String> names = new LinkedHashSet<>();
            for (String line : Files.readAllLines(new File(home, "hosts").toPath())) {
                String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
                for (int i = 1; i < w.length; i++) names.add("dns:" + w[i]);
            }
            names.add("ip:127.0.0.1");
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=marketplace stand-in", "-ext", "SAN=" + String.join(",", names),
                    "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS);
            keytool("-exportcert", "-rfc", "-alias", "backend", "-file", cert.getPath(),
                    "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", PASS);
            trust.delete();
        }
        if (!trust.isFile()) {
            trust.getParentFile().mkdirs();
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.getPath(),
                    "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", PASS);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Images.png(path));
                return;
            }
            if (path.startsWith("/files/")) {
                digitalFile(ex, path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            if (path.startsWith("/stand-in/")) {
                standIn(ex, path, params);
                return;
            }
            String method = methodName(path);
            Api.Handler h = routes.get(method);
            JsonObject out;
            Api.Req req = new Api.Req(store, method, params);
            if (h == null) {
                System.err.println("backend stand-in: no endpoint " + path + " " + params.keySet());
                out = Api.error(1, "unknown method " + method);
            } else {
                try {
                    out = h.handle(req);
                } catch (Api.ApiError e) {
                    out = Api.error(e.code, e.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", envelope(out, req).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** ".../mobileapi/2.0/cart/addItem/" and ".../api/get/cartitems/" become "cart/additem", "get/cartitems". */
    static String methodName(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        int i = p.indexOf("/mobileapi/2.0/");
        if (i >= 0) p = p.substring(i + "/mobileapi/2.0/".length());
        else if ((i = p.indexOf("/api/")) >= 0) p = p.substring(i + "/api/".length());
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Every answer carries error_code, the session the app must keep, and the session's counters. */
    private JsonObject envelope(JsonObject out, Api.Req req) {
        if (!out.has("error_code")) out.addProperty("error_code", 0);
        out.addProperty("session_id", req.session().id);
        JsonObject counters = store.counters(req.session());
        if (!out.has("new")) out.add("new", counters);
        if (!out.has("user_info")) out.add("user_info", counters);
        // the signed-in user's e-mail state, as the app keeps it (UserPersisted.isMailConfirmed): 0 confirmed, 1 not
        JsonObject me = store.user(req.session().userId);
        if (me != null && !out.has("unconfirmed_email")) out.addProperty("unconfirmed_email", Store.bool(me, "email_is_verified") ? 0 : 1);
        return out;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = dec(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : dec(pair.substring(eq + 1));
            if (k.endsWith("[]") && into.containsKey(k)) v = into.get(k) + "," + v;
            into.put(k, v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Pages of the services that are not rebuilt: payment (never completes by itself). */
    private void standIn(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        String body;
        if (path.startsWith("/stand-in/pay/")) {
            long id = Long.parseLong(path.substring("/stand-in/pay/".length()).replaceAll("\\D", "0"));
            JsonObject pay = store.payment(id) != null ? store.payment(id) : store.servicePayment(id);
            if (pay != null && Store.bool(pay, "paid")) {
                // a paid payment returns to the app as the provider does: a deal to the result address the app's web views
                // read (.../c2cpayments/best2payresult?bill=ID&timestamp=..), a service payment to its return_url
                ex.getResponseHeaders().set("Location", store.payment(id) != null ? "/stand-in/c2cpayments/best2payresult?bill=" + id
                        + "&timestamp=" + System.currentTimeMillis() / 1000 : "/stand-in/paid/" + id);
                send(ex, 302, "text/html; charset=utf-8", new byte[0]);
                return;
            }
            body = "<html><body><h1>Payment stand-in</h1><p>Payment " + id + ": "
                    + (pay == null ? "unknown" : (Store.bool(pay, "paid") ? "paid" : "waiting for payment"))
                    + "</p></body></html>";
        } else if (path.startsWith("/stand-in/mark-paid")) {
            long id = Long.parseLong(params.getOrDefault("purchase_id", "0"));
            markPaid(id);
            body = "paid " + id;
        } else {
            body = "<html><body>stand-in page " + path + "</body></html>";
        }
        send(ex, 200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A digital work's file (/files/<work id>/<name>, the links of item/getDownloadLinks): one of the work's stored files, made
     * here as a one-page PDF naming the work and the file (another type: the same words as plain text); else 404.
     */
    private void digitalFile(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        JsonObject it = p.length == 4 && p[2].matches("\\d+") ? store.find("items", "item_id", Long.parseLong(p[2])) : null;
        String name = p.length == 4 ? URLDecoder.decode(p[3], StandardCharsets.UTF_8) : "";
        boolean listed = false;
        for (JsonElement f : Store.arr(it, "files")) listed |= f.getAsString().equals(name);
        if (!listed) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = "Work " + p[2] + ": " + name;
        if (!name.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            send(ex, 200, "application/octet-stream", text.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String page = "BT /F1 14 Tf 50 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%EOF\n");
        send(ex, 200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static JsonElement json(String s) {
        return GSON.fromJson(s, JsonElement.class);
    }

    /** Plain placeholder pictures: one colour per path, made as a PNG. */
    static final class Images {
        static byte[] png(String path) throws IOException {
            int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
            int w = 240, h = 240;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16 & 255);
                    raw.write(rgb >> 8 & 255);
                    raw.write(rgb & 255);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            int n = data.length;
            out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
            out.write(t);
            out.write(data);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            long c = crc.getValue();
            out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
        }
    }
}
