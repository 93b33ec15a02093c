// Stand-in for the API server's database: the data store of ApiServer, seeded from data.json.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all server state in public fields that Gson fills from data.json, read from the classpath
 * or else the source folder, with each {base} replaced by the server's address first. Lookups scan
 * their lists and give null when nothing matches; rate averages an item's ratings, 0 when it has
 * none.
 */
public class Store {
    public static class Service { public String id, name, description, thumb, category; public int type; }
    public static class Item { public String id, service, name, thumb, description, price = "0"; public boolean free = true, subscribe; public long duration; }
    public static class Section { public String title; public List<String> items; }
    public static class Comment {
        public String service, name, comment;
        Comment(String service, String name, String comment) { this.service = service; this.name = name; this.comment = comment; }
    }
    public static class Message { public String user, title, body, url = "", imageUrl = "", type; }
    public static class User { public String msisdn, name, code, token, tokenType, deviceGUID; }

    public JsonObject update, home;
    public String creditText;
    public List<Service> services;
    public List<Item> items;
    public List<Section> sections;
    public List<Comment> comments;
    public List<Message> messages;
    public List<User> users;
    public Map<String, Map<String, Float>> rates;        // item id -> user -> rate
    public Map<String, List<String>> bookmarks;          // user -> item ids
    public Map<String, JsonObject> devices = new HashMap<>(); // deviceGUID -> registerSubscriber data
    public List<String> sms = new ArrayList<>();         // the SMS gateway's log
    public List<JsonObject> suggestions = new ArrayList<>();
    public List<String> credits = new ArrayList<>();     // users who asked GetCreditRequest

    static Store load(String base) {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            byte[] b = in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/server/apiserver/data.json"));
            return new Gson().fromJson(new String(b, StandardCharsets.UTF_8).replace("{base}", base), Store.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Service service(String id) {
        for (Service s : services) if (s.id.equals(id)) return s;
        return null;
    }

    public Item item(String id) {
        for (Item i : items) if (i.id.equals(id)) return i;
        return null;
    }

    public User user(String msisdn) {
        for (User u : users) if (u.msisdn.equals(msisdn)) return u;
        return null;
    }

    /** The user of an Authorization-Token header ("type token"), else the one last logged in on that device. */
    public User user(String header, String deviceGUID) {
        for (User u : users) if (u.token != null && header != null && header.endsWith(" " + u.token)) return u;
        for (User u : users) if (!deviceGUID.isEmpty() && deviceGUID.equals(u.deviceGUID)) return u;
        return null;
    }

    public String lastCode(String msisdn) {
        User u = user(msisdn);
        return u == null ? null : u.code;
    }

    public float rate(String itemId) {
        Map<String, Float> r = rates.getOrDefault(itemId, Map.of());
        float sum = 0;
        for (float f : r.values()) sum += f;
        return r.isEmpty() ? 0 : sum / r.size();
    }
}
