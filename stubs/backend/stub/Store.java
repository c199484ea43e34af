// In-memory state of the stand-in for the app's REST backend, written for this project; seeded from seed.json.
package stub;

import com.google.gson.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.Base64;
import java.util.*;

/**
 * Users, tenancies and profiles as JSON records with the app's field names; keys starting with "_" are the
 * stand-in's own and never sent. A seed key "x@days": n becomes "x", the date n days (fractions allowed) from now.
 * Tests read it through state(), password(email) and lastCode(address), and change a user's record with
 * endTenancies(email), removeMobile(email) and rename(email, first, last).
 */
public final class Store {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    /** An uploaded or seeded file, served at /files/{id}/{name}; owner: a contact or external tenancy reference (null if seeded). */
    record FileRec(String id, String name, String mime, byte[] bytes, String owner, String jobId, String created) {
    }

    final JsonObject seed;
    final List<JsonObject> users, tenancies, profiles;
    final JsonArray serviceTypes;
    final Map<String, FileRec> files = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Every code "sent": {"e-mail" or "sms", address, code}. */
    final List<String[]> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 5000;

    Store(String json) {
        seed = JsonParser.parseString(json).getAsJsonObject();
        dates(seed, LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES));
        users = objs(seed, "users");
        tenancies = objs(seed, "tenancies");
        profiles = objs(seed, "profiles");
        serviceTypes = seed.getAsJsonArray("service_types");
        for (JsonObject t : tenancies) {
            for (JsonObject r : objs(t, "_maintenance")) for (JsonObject j : objs(r, "_jobs")) seedFiles(j);
            for (String k : List.of("_external_jobs", "_other_documents")) for (JsonObject r : objs(t, k)) seedFiles(r);
        }
        for (JsonObject p : profiles) for (JsonObject th : objs(p, "_threads")) for (JsonObject m : objs(th, "_messages")) seedFiles(m);
    }

    static Store load() throws IOException {
        return new Store(Files.readString(Path.of(System.getProperty("stub.seed", "stubs/backend/seed.json")), StandardCharsets.UTF_8));
    }

    /** A copy of the whole state (users with password, notifications, _push_tokens; tenancies with _maintenance, ...). */
    public synchronized JsonObject state() {
        return seed.deepCopy();
    }

    public synchronized String password(String email) {
        return s(user(email), "password");
    }

    /** The user's tenancies end, as the agency's system would have it: their profiles are no longer the user's. */
    public synchronized void endTenancies(String email) {
        for (JsonObject p : profiles) if (s(user(email), "id").equals(s(p, "_user"))) p.remove("_user");
    }

    /** The user has no mobile number on record. */
    public synchronized void removeMobile(String email) {
        user(email).remove("mobile_number");
    }

    /** The user's name as it stands on record. */
    public synchronized void rename(String email, String first, String last) {
        user(email).addProperty("first_name", first);
        user(email).addProperty("last_name", last);
    }

    /** The last verification code "e-mailed" or "texted" to this address, or null. */
    public synchronized String lastCode(String address) {
        for (int k = outbox.size() - 1; k >= 0; k--) if (key(outbox.get(k)[1]).equals(key(address))) return outbox.get(k)[2];
        return null;
    }

    JsonObject user(String email) {
        return users.stream().filter(u -> email != null && email.trim().equalsIgnoreCase(s(u, "email"))).findFirst().orElse(null);
    }

    JsonObject userById(String id) {
        return users.stream().filter(u -> s(u, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject tenancy(String ref) {
        return tenancies.stream().filter(t -> s(t, "tenancy_reference").equals(ref)).findFirst().orElse(null);
    }

    /** A registered user can log in: has a password or signed up through a social provider. */
    static boolean registered(JsonObject u) {
        return s(u, "password") != null || s(u, "social_provider") != null;
    }

    void sendCode(String channel, String address) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(channel + ":" + key(address), code);
        outbox.add(new String[] {channel, address, code});
    }

    boolean checkCode(String channel, String address, String code) {
        return code != null && code.trim().equals(codes.get(channel + ":" + key(address)));
    }

    void forget(String channel, String address) {
        codes.remove(channel + ":" + key(address));
    }

    /** E-mail addresses compare case-insensitively; phone numbers by their digits and "+". */
    static String key(String address) {
        if (address == null) return "";
        return address.contains("@") ? address.trim().toLowerCase() : address.replaceAll("[^0-9+]", "");
    }

    FileRec addFile(String name, String mime, byte[] bytes, String owner, String jobId) {
        FileRec f = new FileRec(String.valueOf(++nextId), name, mime, bytes, owner, jobId, now());
        files.put(f.id(), f);
        return f;
    }

    String newId(String prefix) {
        return prefix + (++nextId);
    }

    /** Turns a record's "_attachments" ({file_name, text[]} made a PDF, or {file_name, base64}) into stored files in "_files". */
    private void seedFiles(JsonObject rec) {
        JsonArray ids = new JsonArray();
        for (JsonObject a : objs(rec, "_attachments")) {
            String name = s(a, "file_name");
            byte[] bytes = a.has("base64") ? Base64.getDecoder().decode(s(a, "base64")) : Pdf.make(name, strings(a, "text"));
            ids.add(addFile(name, Api.mime(name), bytes, null, null).id());
        }
        rec.remove("_attachments");
        rec.add("_files", ids);
    }

    private static void dates(JsonElement e, LocalDateTime base) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) dates(x, base);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            if (!k.endsWith("@days")) dates(o.get(k), base);
            else o.addProperty(k.substring(0, k.length() - 5), DATE.format(base.plusMinutes(Math.round(o.remove(k).getAsDouble() * 1440))));
        }
    }

    // ---- JSON helpers ----

    static String now() {
        return DATE.format(LocalDateTime.now());
    }

    static LocalDateTime parse(String date) {
        return LocalDateTime.parse(date, DATE);
    }

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static int i(JsonObject o, String k, int d) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : d;
    }

    /** The objects of array k, live; a missing array is created so that appends persist. */
    static List<JsonObject> objs(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k).asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    static void append(JsonObject o, String k, JsonElement e) {
        objs(o, k);
        o.getAsJsonArray(k).add(e);
    }

    static List<String> strings(JsonObject o, String k) {
        return o.get(k) instanceof JsonArray a ? a.asList().stream().map(JsonElement::getAsString).toList() : List.of();
    }

    /** An object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement e) o.add((String) kv[k], e);
            else if (v instanceof Number n) o.addProperty((String) kv[k], n);
            else if (v instanceof Boolean b) o.addProperty((String) kv[k], b);
            else if (v != null) o.addProperty((String) kv[k], v.toString());
        }
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    /** A deep copy without the stand-in's own "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.keySet().removeIf(k -> k.startsWith("_"));
        return c;
    }
}
