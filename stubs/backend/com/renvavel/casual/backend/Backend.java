// Stand-in for the app's servers, in memory on loopback: the REST API (/api/Controller/Action), the
// privacy page, the push relay (/relay/) that the Firebase and Twilio stand-ins use, a few admin
// hooks (/admin/) for tests and runs, all on port P, and the socket.io game server on port P + 1.
package com.renvavel.casual.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    /** Length of a matched call, in ms. */
    static final long CALL_DURATION = 60000;
    private static HttpServer http;
    private static SocketIOServer game;

    private static int nextId;
    private static Map<Integer, JsonObject> users;
    private static List<JsonObject> friendships;     // {Id, A, B, CreatedDate}
    private static List<JsonObject> demands;         // {Id, From, To, CreatedDate}
    private static Map<Integer, JsonArray> notifications;
    private static Map<Integer, JsonObject> calls;   // user id -> the call the user is in
    private static Map<String, ArrayDeque<JsonObject>> queues;  // push token -> data messages
    private static Map<String, String> voiceTokens;   // access token -> client identity
    private static Map<String, String> registrations; // client identity -> push token
    private static Map<String, JsonObject> invites;   // call sid -> {From, To, Accepted}
    private static JsonObject config;

    private Backend() {
    }

    /** Starts with empty state; a backend still running is stopped first. */
    public static void start(int port) throws IOException {
        stop();
        synchronized (Backend.class) {
            reset();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", Backend::serve);
        http.start();
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port + 1);
        game = new SocketIOServer(configuration);
        game.addEventListener("JOIN_EVENT", String.class, (client, data, ack) -> {
            synchronized (Backend.class) {
                JsonObject joined = JsonParser.parseString(data).getAsJsonObject();
                JsonObject user = joined.has("Id") ? users.get(joined.get("Id").getAsInt()) : null;
                if (user != null) {
                    user.addProperty("SocketId", client.getSessionId().toString());
                }
            }
            ack.sendAckData(true);
        });
        game.start();
    }

    /** Stops outside the lock: a game-server thread may be waiting for it while netty shuts down. */
    public static void stop() {
        if (http != null) {
            http.stop(0);
            game.stop();
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Backend on http://127.0.0.1:" + port + " (game server on port " + (port + 1) + ")");
    }

    private static void reset() {
        nextId = 1;
        users = new LinkedHashMap<>();
        friendships = new ArrayList<>();
        demands = new ArrayList<>();
        notifications = new HashMap<>();
        calls = new HashMap<>();
        queues = new HashMap<>();
        voiceTokens = new HashMap<>();
        registrations = new HashMap<>();
        invites = new HashMap<>();
        config = new JsonObject();
        config.addProperty("State", "0");
        config.addProperty("ShareText", "Meet someone new with a call, then stay friends.");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        String reply;
        int code = 200;
        try {
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (Backend.class) {
                if (path.startsWith("/api/")) {
                    reply = api(path.substring(5), in).toString();
                } else if (path.startsWith("/relay/")) {
                    reply = relay(path.substring(7), in, query).toString();
                } else if (path.startsWith("/admin/")) {
                    reply = admin(path.substring(7), in).toString();
                } else if (path.equals("/static/privacy_policy.html")) {
                    type = "text/html; charset=utf-8";
                    reply = "<html><body><h1>Privacy policy</h1><p>This service keeps your mail, nickname, bio,"
                            + " friends and notifications to run the app, and shares them with no one.</p></body></html>";
                } else {
                    code = 404;
                    reply = "{}";
                }
            }
        } catch (RuntimeException e) {
            code = 400;
            JsonObject error = new JsonObject();
            error.addProperty("Message", e.toString());
            reply = error.toString();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request the rules refuse; its message is shown to the user. */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    // ---- REST API: the caller is Header.User (matched by Id); every reply has ResponseStatus

    private static JsonObject api(String action, JsonObject in) {
        JsonObject out = new JsonObject();
        JsonObject status = new JsonObject();
        try {
            handle(action, in, out);
            status.addProperty("IsSuccess", true);
        } catch (Refused refused) {
            JsonObject error = new JsonObject();
            error.addProperty("Code", "1");
            error.addProperty("Message", refused.getMessage());
            status.addProperty("IsSuccess", false);
            status.add("Error", error);
        }
        out.add("ResponseStatus", status);
        return out;
    }

    private static void handle(String action, JsonObject in, JsonObject out) {
        JsonObject user = in.has("User") ? in.getAsJsonObject("User") : null;
        switch (action) {
            case "Handshake/Do": {
                JsonObject appConfig = new JsonObject();
                appConfig.add("State", config.get("State"));
                appConfig.add("ShareText", config.get("ShareText"));
                JsonObject update = config.has("Update") ? config.getAsJsonObject("Update") : null;
                if (update != null && newer(text(update, "Version"), text(in, "ClientVersion"))) {
                    appConfig.add("Update", update);
                }
                JsonObject me = callerOrNull(in);
                out.add("AppConfig", appConfig);
                out.addProperty("OnlineCount", onlineCount());
                out.addProperty("VoiceAccessToken", voiceToken(me != null ? identity(me) : "guest" + UUID.randomUUID()));
                return;
            }
            case "User/Register": {
                out.add("User", register(user));
                return;
            }
            case "User/Login": {
                JsonObject found = byMail(text(user, "Mail"));
                if (found == null || !text(found, "Password").equals(text(user, "Password"))) {
                    throw new Refused("The mail or the password is wrong.");
                }
                found.addProperty("IsOnline", true);
                if (user.has("MobilePlatform")) {
                    found.add("MobilePlatform", user.get("MobilePlatform"));
                }
                out.add("User", found);
                return;
            }
            case "User/Edit": {
                JsonObject me = caller(in);
                for (String key : new String[] {"Nickname", "Bio", "NotificationToken", "Locale", "Gender", "Interest", "SocketId"}) {
                    if (user.has(key)) {
                        me.add(key, user.get(key));
                    }
                }
                out.add("User", me);
                return;
            }
            case "User/Get": {
                caller(in);
                out.add("User", view(find(in.get("UserId").getAsInt())));
                return;
            }
            case "User/UpdateStatus": {
                JsonObject me = caller(in);
                for (String key : new String[] {"IsOnline", "IsBusy", "IsRoaming"}) {
                    me.addProperty(key, flag(in, key));
                }
                if (!flag(me, "IsOnline")) {
                    calls.remove(id(me));
                } else if (flag(me, "IsRoaming")) {
                    calls.remove(id(me));
                    match(me);
                }
                out.addProperty("OnlineCount", onlineCount());
                out.add("MatchedCall", calls.get(id(me)));
                return;
            }
            case "Call/GetMatch": {
                JsonObject call = calls.get(id(caller(in)));
                if (call == null) {
                    throw new Refused("There is no call.");
                }
                out.add("MatchedCall", call);
                return;
            }
            case "Friend/List": {
                JsonObject me = caller(in);
                JsonArray list = new JsonArray();
                for (JsonObject friendship : friendships) {
                    if (other(friendship, id(me)) != null) {
                        list.add(model(friendship, find(other(friendship, id(me)))));
                    }
                }
                out.add("FriendList", list);
                return;
            }
            case "Friend/Manage": {
                JsonObject me = caller(in);
                int friendshipId = in.getAsJsonObject("Friend").get("Id").getAsInt();
                JsonObject friendship = null;
                for (JsonObject candidate : friendships) {
                    if (candidate.get("Id").getAsInt() == friendshipId && other(candidate, id(me)) != null) {
                        friendship = candidate;
                    }
                }
                if (friendship == null) {
                    throw new Refused("This friend is not on your list.");
                }
                JsonObject friend = find(other(friendship, id(me)));
                switch (text(in, "ActionType")) {
                    case "0":
                        if (!flag(friend, "IsOnline") || flag(friend, "IsBusy")) {
                            throw new Refused(nickname(friend) + " can't take a call now.");
                        }
                        call(me, friend, true);
                        return;
                    case "1":
                        notify(friend, 1, "Poke", nickname(me) + " poked you.", null, null);
                        return;
                    default:
                        friendships.remove(friendship);
                        return;
                }
            }
            case "FriendDemand/List": {
                JsonObject me = caller(in);
                JsonArray list = new JsonArray();
                for (JsonObject demand : demands) {
                    if (demand.get("To").getAsInt() == id(me)) {
                        list.add(model(demand, find(demand.get("From").getAsInt())));
                    }
                }
                out.add("FriendDemandList", list);
                return;
            }
            case "FriendDemand/Manage": {
                manageDemand(caller(in), in);
                return;
            }
            case "Notification/List": {
                JsonArray list = notifications.getOrDefault(id(caller(in)), new JsonArray());
                JsonArray newestFirst = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    newestFirst.add(list.get(i));
                }
                out.add("NotificationList", newestFirst);
                return;
            }
            default:
                throw new Refused("Unknown action " + action);
        }
    }

    private static JsonObject register(JsonObject user) {
        if (text(user, "Mail").isBlank() || text(user, "Password").isEmpty()) {
            throw new Refused("A mail and a password are needed.");
        }
        if (byMail(text(user, "Mail")) != null) {
            throw new Refused("This mail is already registered.");
        }
        JsonObject created = user.deepCopy();
        created.addProperty("Id", nextId++);
        created.addProperty("RegisterDate", now());
        if (!created.has("MobilePlatform")) {
            created.addProperty("MobilePlatform", "0");
        }
        users.put(id(created), created);
        return created;
    }

    private static void manageDemand(JsonObject me, JsonObject in) {
        String action = text(in, "ActionType");
        if (action.equals("0")) {
            JsonObject asked = find(in.getAsJsonObject("User").get("Id").getAsInt());
            if (asked == me || friendshipOf(id(me), id(asked)) != null) {
                throw new Refused("You are friends already.");
            }
            for (JsonObject demand : demands) {
                if (demand.get("From").getAsInt() == id(me) && demand.get("To").getAsInt() == id(asked)) {
                    throw new Refused("Your friend request is waiting for an answer.");
                }
            }
            JsonObject demand = record("From", id(me), "To", id(asked));
            demands.add(demand);
            notify(asked, 3, "Friend request", nickname(me) + " wants to be your friend.", "FriendDemand", model(demand, me));
            return;
        }
        int demandId = in.getAsJsonObject("FriendDemand").get("Id").getAsInt();
        JsonObject demand = null;
        for (JsonObject candidate : demands) {
            if (candidate.get("Id").getAsInt() == demandId && (candidate.get("To").getAsInt() == id(me)
                    || action.equals("2") && candidate.get("From").getAsInt() == id(me))) {
                demand = candidate;
            }
        }
        if (demand == null) {
            throw new Refused("This friend request is not there any more.");
        }
        demands.remove(demand);
        if (action.equals("1") && friendshipOf(id(me), demand.get("From").getAsInt()) == null) {
            friendships.add(record("A", demand.get("From").getAsInt(), "B", id(me)));
        }
    }

    /** Pairs a roaming user with another roaming, online, free user whom each side is interested in. */
    private static void match(JsonObject me) {
        for (JsonObject other : users.values()) {
            if (other != me && flag(other, "IsRoaming") && flag(other, "IsOnline") && !flag(other, "IsBusy")
                    && interested(me, other) && interested(other, me)) {
                call(me, other, false);
                return;
            }
        }
    }

    /** Interest "0" is both, "1" men (Gender "0"), "2" women (Gender "1"). */
    private static boolean interested(JsonObject user, JsonObject other) {
        String interest = text(user, "Interest");
        return interest.isEmpty() || interest.equals("0") || String.valueOf(Integer.parseInt(interest) - 1).equals(text(other, "Gender"));
    }

    /** A call from the caller (who dials) to the callee; both get MATCH with the call. */
    private static void call(JsonObject from, JsonObject to, boolean friendCall) {
        from.addProperty("IsRoaming", false);
        to.addProperty("IsRoaming", false);
        JsonObject call = new JsonObject();
        call.addProperty("Id", nextId++);
        call.add("To", view(to));
        call.add("From", view(from));
        call.addProperty("IsFriendCall", friendCall);
        call.addProperty("Duration", CALL_DURATION);
        for (JsonObject user : new JsonObject[] {from, to}) {
            calls.put(id(user), call);
            push(user, message(2, "Match", "Say hello to " + nickname(user == from ? to : from) + ".", "Call", call));
        }
    }

    /** Keeps a notification for the user and pushes it. */
    private static void notify(JsonObject user, int type, String title, String body, String key, JsonObject payload) {
        JsonObject notification = new JsonObject();
        notification.addProperty("Type", type);
        notification.addProperty("Title", title);
        notification.addProperty("Body", body);
        if (key != null) {
            notification.add(key, payload);
        }
        notifications.computeIfAbsent(id(user), k -> new JsonArray()).add(notification);
        push(user, message(type, title, body, key, payload));
    }

    /** A data message as NotificationMessagingService reads it: every value a string. */
    private static JsonObject message(int type, String title, String body, String key, JsonObject payload) {
        JsonObject message = new JsonObject();
        message.addProperty("IsOwn", "true");
        message.addProperty("Type", String.valueOf(type));
        message.addProperty("Title", title);
        message.addProperty("Body", body);
        if (key != null) {
            message.addProperty(key, payload.toString());
        }
        return message;
    }

    /** Sent to the user's NotificationToken; a user without one gets nothing. */
    private static void push(JsonObject user, JsonObject message) {
        String token = text(user, "NotificationToken");
        if (!token.isEmpty()) {
            queues.computeIfAbsent(token, k -> new ArrayDeque<>()).add(message);
        }
    }

    // ---- push relay

    private static JsonObject relay(String action, JsonObject in, String query) {
        JsonObject out = new JsonObject();
        out.addProperty("IsSuccess", true);
        switch (action) {
            case "poll": {
                String token = URLDecoder.decode(query == null ? "" : query.replaceFirst("^token=", ""), StandardCharsets.UTF_8);
                JsonArray messages = new JsonArray();
                ArrayDeque<JsonObject> queue = queues.remove(token);
                if (queue != null) {
                    queue.forEach(messages::add);
                }
                out.add("Messages", messages);
                return out;
            }
            case "register": {
                String identity = voiceTokens.get(text(in, "AccessToken"));
                if (identity == null) {
                    return refusal(out, "Invalid access token");
                }
                registrations.put(identity, text(in, "Token"));
                out.addProperty("Identity", identity);
                return out;
            }
            case "invite": {
                String from = voiceTokens.get(text(in, "AccessToken"));
                String to = text(in, "To");
                if (from == null || !registrations.containsKey(to)) {
                    return refusal(out, from == null ? "Invalid access token" : to + " is not reachable");
                }
                String sid = "CA" + UUID.randomUUID().toString().replace("-", "");
                JsonObject invite = new JsonObject();
                invite.addProperty("From", from);
                invite.addProperty("To", to);
                invite.addProperty("Accepted", false);
                invites.put(sid, invite);
                for (JsonObject user : users.values()) {
                    if (identity(user).equals(from) && calls.containsKey(id(user))) {
                        calls.get(id(user)).addProperty("CallSid", sid);
                    }
                }
                queueVoice(to, "invite", sid, invite);
                out.addProperty("CallSid", sid);
                out.addProperty("From", from);
                return out;
            }
            case "accept": {
                JsonObject invite = invites.get(text(in, "CallSid"));
                if (invite == null) {
                    return refusal(out, "The call has ended");
                }
                invite.addProperty("Accepted", true);
                return out;
            }
            case "reject":
            case "hangup": {
                String sid = text(in, "CallSid");
                JsonObject invite = invites.get(sid);
                if (invite == null || action.equals("reject") && invite.get("Accepted").getAsBoolean()) {
                    return out;
                }
                invites.remove(sid);
                boolean byCaller = action.equals("hangup") && text(invite, "From").equals(text(in, "By"));
                if (byCaller && !invite.get("Accepted").getAsBoolean()) {
                    queueVoice(text(invite, "To"), "cancel", sid, invite);
                } else {
                    queueVoice(text(invite, byCaller ? "To" : "From"), "end", sid, invite);
                }
                return out;
            }
            default:
                return refusal(out, "Unknown relay action " + action);
        }
    }

    private static void queueVoice(String identity, String type, String sid, JsonObject invite) {
        String token = registrations.get(identity);
        if (token == null) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("VoiceType", type);
        message.addProperty("CallSid", sid);
        message.add("From", invite.get("From"));
        message.add("To", invite.get("To"));
        queues.computeIfAbsent(token, k -> new ArrayDeque<>()).add(message);
    }

    private static JsonObject refusal(JsonObject out, String message) {
        out.addProperty("IsSuccess", false);
        out.addProperty("Message", message);
        return out;
    }

    // ---- admin hooks for tests and runs

    private static JsonElement admin(String action, JsonObject in) {
        switch (action) {
            case "state": {
                JsonObject state = new JsonObject();
                state.add("Users", toArray(users.values()));
                state.add("Friendships", toArray(friendships));
                state.add("FriendDemands", toArray(demands));
                JsonObject byUser = new JsonObject();
                notifications.forEach((id, list) -> byUser.add(String.valueOf(id), list));
                state.add("Notifications", byUser);
                JsonObject callsByUser = new JsonObject();
                calls.forEach((id, call) -> callsByUser.add(String.valueOf(id), call));
                state.add("Calls", callsByUser);
                JsonObject pending = new JsonObject();
                queues.forEach((token, queue) -> pending.add(token, toArray(queue)));
                state.add("Queues", pending);
                JsonObject voice = new JsonObject();
                registrations.forEach(voice::addProperty);
                state.add("VoiceRegistrations", voice);
                state.add("Config", config);
                return state;
            }
            case "seed-user": {
                JsonObject user = register(in);
                if (!text(user, "NotificationToken").isEmpty()) {
                    registrations.put(identity(user), text(user, "NotificationToken"));
                }
                JsonObject out = new JsonObject();
                out.add("User", user);
                out.addProperty("VoiceAccessToken", voiceToken(identity(user)));
                return out;
            }
            case "push": {
                JsonObject user = find(in.get("UserId").getAsInt());
                notify(user, in.get("Type").getAsInt(), text(in, "Title"), text(in, "Body"), null, null);
                return new JsonObject();
            }
            case "config": {
                in.entrySet().forEach(entry -> config.add(entry.getKey(), entry.getValue()));
                return config;
            }
            default:
                throw new IllegalArgumentException("Unknown admin action " + action);
        }
    }

    // ---- helpers

    private static JsonObject caller(JsonObject in) {
        JsonObject me = callerOrNull(in);
        if (me == null) {
            throw new Refused("Please log in again.");
        }
        return me;
    }

    private static JsonObject callerOrNull(JsonObject in) {
        JsonObject header = in.has("Header") ? in.getAsJsonObject("Header") : null;
        if (header == null || !header.has("User")) {
            return null;
        }
        return users.get(header.getAsJsonObject("User").get("Id").getAsInt());
    }

    private static JsonObject find(int id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new Refused("This user is not there any more.");
        }
        return user;
    }

    private static JsonObject byMail(String mail) {
        for (JsonObject user : users.values()) {
            if (text(user, "Mail").equalsIgnoreCase(mail.trim())) {
                return user;
            }
        }
        return null;
    }

    /** Another user as this user may see them: no password, no push token. */
    private static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.addProperty("Password", "");
        copy.remove("NotificationToken");
        return copy;
    }

    /** A FriendModel or FriendDemandModel: the record's Id and date with the other user. */
    private static JsonObject model(JsonObject record, JsonObject user) {
        JsonObject model = new JsonObject();
        model.add("Id", record.get("Id"));
        model.add("User", view(user));
        model.add("CreatedDate", record.get("CreatedDate"));
        return model;
    }

    private static JsonObject record(String firstKey, int first, String secondKey, int second) {
        JsonObject record = new JsonObject();
        record.addProperty("Id", nextId++);
        record.addProperty(firstKey, first);
        record.addProperty(secondKey, second);
        record.addProperty("CreatedDate", now());
        return record;
    }

    private static JsonObject friendshipOf(int userId, int friendId) {
        for (JsonObject friendship : friendships) {
            if (other(friendship, userId) != null && other(friendship, userId) == friendId) {
                return friendship;
            }
        }
        return null;
    }

    /** The friend's id in a friendship, or null when the user is on neither side. */
    private static Integer other(JsonObject friendship, int userId) {
        int first = friendship.get("A").getAsInt();
        int second = friendship.get("B").getAsInt();
        return first == userId ? Integer.valueOf(second) : second == userId ? Integer.valueOf(first) : null;
    }

    private static String voiceToken(String identity) {
        for (Map.Entry<String, String> entry : voiceTokens.entrySet()) {
            if (entry.getValue().equals(identity)) {
                return entry.getKey();
            }
        }
        // A random key looked up in voiceTokens; a Twilio access token is a signed JWT that
        // carries the identity itself.
        String token = "VT" + UUID.randomUUID().toString().replace("-", "");
        voiceTokens.put(token, identity);
        return token;
    }

    /** The Twilio client identity: the mail without '@', as the app dials it. */
    private static String identity(JsonObject user) {
        return text(user, "Mail").replace("@", "");
    }

    private static boolean newer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int onlineCount() {
        int count = 0;
        for (JsonObject user : users.values()) {
            count += flag(user, "IsOnline") ? 1 : 0;
        }
        return count;
    }

    private static String nickname(JsonObject user) {
        String nickname = text(user, "Nickname");
        return nickname.isBlank() ? text(user, "Mail").replaceAll("@.*", "") : nickname;
    }

    private static int id(JsonObject user) {
        return user.get("Id").getAsInt();
    }

    private static String text(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static boolean flag(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsBoolean();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private static JsonArray toArray(Iterable<JsonObject> objects) {
        JsonArray array = new JsonArray();
        objects.forEach(array::add);
        return array;
    }
}
