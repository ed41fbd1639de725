// Stand-in for the marketplace server's data: collections of JSON objects loaded from
// stubs/backend/seed/*.json (one JSON array per file, the file name is the collection), changed in
// memory by the calls (sessions, cart, purchases, favorites, messages, reviews, comments, ...).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {

    /** One app session: the id the app sends back as session_id, and the user signed in (0: guest). */
    public static final class Session {
        public final String id;
        public volatile long userId;

        Session(String id) {
            this.id = id;
        }

        /** Owner key of the cart, favorites and settings: the user, or the guest session. */
        String owner() {
            return userId != 0 ? "u" + userId : "s" + id;
        }
    }

    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(900000);

    Store(File seedDir) throws IOException {
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no seed in " + seedDir);
        for (File f : files) {
            JsonElement e = Backend.json(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement o : e.getAsJsonArray()) list.add(o.getAsJsonObject());
            data.put(f.getName().replace(".json", ""), list);
        }
    }

    // ---------------------------------------------------------------- generic collections

    public synchronized List<JsonObject> all(String name) {
        return new ArrayList<>(data.computeIfAbsent(name, k -> new ArrayList<>()));
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : data.computeIfAbsent(name, k -> new ArrayList<>())) if (p.test(o)) out.add(o);
        return out;
    }

    public JsonObject find(String name, String key, long id) {
        List<JsonObject> l = where(name, o -> lng(o, key) == id);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized JsonObject add(String name, JsonObject o) {
        data.computeIfAbsent(name, k -> new ArrayList<>()).add(o);
        return o;
    }

    public synchronized int remove(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = data.computeIfAbsent(name, k -> new ArrayList<>());
        int before = l.size();
        l.removeIf(p);
        return before - l.size();
    }

    public long newId() {
        return ids.incrementAndGet();
    }

    // ---------------------------------------------------------------- sessions

    /** The session the request names; an unknown or empty id opens a new guest session. */
    public synchronized Session session(String id) {
        Session s = id == null || id.isEmpty() ? null : sessions.get(id);
        if (s == null) {
            byte[] b = new byte[12];
            random.nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b) sb.append(String.format("%02x", x));
            s = new Session(sb.toString());
            sessions.put(s.id, s);
        }
        return s;
    }

    /** Signs the session in: the guest's cart and favorites move to the user. */
    public synchronized void signIn(Session s, long userId) {
        String guest = s.owner();
        s.userId = userId;
        String user = s.owner();
        for (String c : new String[]{"cart", "favorites"}) {
            List<JsonObject> l = data.computeIfAbsent(c, k -> new ArrayList<>());
            for (JsonObject o : new ArrayList<>(l)) {
                if (!guest.equals(str(o, "owner"))) continue;
                JsonObject same = null;
                for (JsonObject x : l) if (user.equals(str(x, "owner")) && lng(x, "object_id") == lng(o, "object_id")) same = x;
                if (same == null) o.addProperty("owner", user);
                else {
                    if (o.has("num")) same.addProperty("num", lng(same, "num") + lng(o, "num"));
                    l.remove(o);
                }
            }
        }
    }

    public synchronized void signOut(Session s) {
        s.userId = 0;
    }

    public JsonObject user(long id) {
        return find("users", "user_id", id);
    }

    // ---------------------------------------------------------------- counters and payments

    public JsonObject counters(Session s) {
        JsonObject n = new JsonObject();
        int cart = 0;
        for (JsonObject c : where("cart", o -> s.owner().equals(str(o, "owner")))) cart += (int) lng(c, "num");
        long me = s.userId;
        n.addProperty("cart_count", cart);
        n.addProperty("messages_count", me == 0 ? 0 : where("messages", o -> lng(o, "to") == me && bool(o, "unread")).size());
        n.addProperty("purchases_count", me == 0 ? 0 : where("purchases", o -> lng(o, "buyer_id") == me).size());
        n.addProperty("sales_count", me == 0 ? 0 : where("purchases", o -> lng(o, "master_id") == me).size());
        n.addProperty("offers_count", 0);
        n.addProperty("orders_count", 0);
        JsonObject u = me == 0 ? null : user(me);
        n.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        return n;
    }

    public JsonObject payment(long purchaseId) {
        return find("purchases", "purchase_id", purchaseId);
    }

    /** A paid service's payment: a service_payments row (club card, campaign pack, money box) or a work's raise (uplist_orders). */
    public JsonObject servicePayment(long id) {
        JsonObject p = find("service_payments", "payment_id", id);
        return p != null ? p : find("uplist_orders", "order_id", id);
    }

    public synchronized void markPaid(long purchaseId) {
        JsonObject p = payment(purchaseId) != null ? payment(purchaseId) : servicePayment(purchaseId);
        if (p != null) {
            p.addProperty("paid", true);
            // a deal of digital works only is done once paid: its files are the buyer's (the deal page's "Сделка завершена")
            boolean digital = arr(p, "items").size() > 0;
            for (JsonElement e : arr(p, "items"))
                digital &= str(find("items", "item_id", lng(e.getAsJsonObject(), "object_id")), "item_type").equals("digital_goods");
            p.addProperty("status", digital ? "finished" : "paid");
        }
    }

    // ---------------------------------------------------------------- field helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        String v = str(o, k);
        return v.equals("true") || v.equals("1");
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
