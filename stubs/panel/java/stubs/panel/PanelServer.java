/*
 * Answers every call from panel-data.json, read once at start. Every known live or movie URL gets
 * the same generated two-second silent MPEG-TS audio, whatever its id or extension, unlike a real
 * panel, which serves each stream's own content and container. handle logs each path before
 * routing it, even one answered 404. requests() hands out a copy taken under the list's lock, so a
 * test thread can poll it while server threads still add to it.
 */
package stubs.panel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the IPTV panel the app talks to, for this machine and the tests: a small HTTP server on 127.0.0.1
 * (a free port) that answers player_api.php (login, live and VOD categories and streams, short guide) from the data in
 * stubs/panel/panel-data.json, checks the username and password on every call, and serves MPEG-TS bytes for the live
 * (/live/user/pass/id.ts) and movie (/movie/user/pass/id.ext) URLs of known streams, and the card pictures
 * (/images/NAME.png) found in stubs/panel/images.
 */
public final class PanelServer {

    private static final Pattern STREAM_PATH = Pattern.compile("/(live|movie)/([^/]+)/([^/]+)/(\\d+)\\.(\\w+)");
    private static final Pattern IMAGE_PATH = Pattern.compile("/images/\\w+\\.png");

    private final JsonObject data;
    private final JsonObject account;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;

    private PanelServer(JsonObject data) {
        this.data = data;
        this.account = data.getAsJsonObject("account");
    }

    /** Starts a panel on 127.0.0.1 at a free port, with the data of stubs/panel/panel-data.json. */
    public static PanelServer start() {
        File file = new File(System.getProperty("user.dir"), "stubs/panel/panel-data.json");
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            PanelServer panel = new PanelServer(new Gson().fromJson(reader, JsonObject.class));
            panel.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            panel.executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "panel-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            panel.server.setExecutor(panel.executor);
            panel.server.createContext("/", panel::handle);
            panel.server.start();
            return panel;
        } catch (IOException e) {
            throw new IllegalStateException("panel stand-in failed to start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUsername() {
        return account.get("username").getAsString();
    }

    public String getPassword() {
        return account.get("password").getAsString();
    }

    /** The paths of the requests served so far, in order (e.g. "/player_api.php", "/live/u/p/1001.ts"). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        try {
            if (path.equals("/player_api.php")) {
                playerApi(exchange, query(exchange.getRequestURI().getRawQuery()));
                return;
            }
            Matcher stream = STREAM_PATH.matcher(path);
            if (stream.matches() && knownAccount(stream.group(2), stream.group(3))
                    && knownStream(stream.group(1), Integer.parseInt(stream.group(4)), stream.group(5))) {
                sendStream(exchange, transportStream());
                return;
            }
            File image = new File(System.getProperty("user.dir"), "stubs/panel" + path);
            if (IMAGE_PATH.matcher(path).matches() && image.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
                return;
            }
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void playerApi(HttpExchange exchange, Map<String, String> query) throws IOException {
        boolean authorised = knownAccount(query.get("username"), query.get("password"));
        String action = query.get("action");
        if (action == null) {
            sendJson(exchange, 200, login(authorised));
            return;
        }
        if (!authorised) {
            sendJson(exchange, 401, login(false));
            return;
        }
        JsonElement answer;
        switch (action) {
            case "get_live_categories":
                answer = data.getAsJsonArray("live_categories");
                break;
            case "get_vod_categories":
                answer = data.getAsJsonArray("vod_categories");
                break;
            case "get_live_streams":
                answer = streams("live_streams", "live", query.get("category_id"));
                break;
            case "get_vod_streams":
                answer = streams("vod_streams", "movie", query.get("category_id"));
                break;
            case "get_short_epg":
                answer = shortEpg(query.get("stream_id"), query.get("limit"));
                break;
            default:
                sendJson(exchange, 400, new JsonArray());
                return;
        }
        sendJson(exchange, 200, answer);
    }

    private JsonObject login(boolean authorised) {
        JsonObject userInfo = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("user_info", userInfo);
        if (!authorised) {
            userInfo.addProperty("auth", 0);
            return answer;
        }
        userInfo.addProperty("username", getUsername());
        userInfo.addProperty("password", getPassword());
        userInfo.addProperty("message", account.get("message").getAsString());
        userInfo.addProperty("auth", 1);
        userInfo.addProperty("status", account.get("status").getAsString());
        userInfo.addProperty("exp_date", account.get("exp_date").getAsString());
        userInfo.addProperty("is_trial", account.get("is_trial").getAsString());
        // active_cons is always "0" here, however many streams are open, whereas a real panel
        // reports the account's current connections.
        userInfo.addProperty("active_cons", "0");
        userInfo.addProperty("created_at", account.get("created_at").getAsString());
        userInfo.addProperty("max_connections", account.get("max_connections").getAsString());
        userInfo.add("allowed_output_formats", account.get("allowed_output_formats"));
        JsonObject serverInfo = new JsonObject();
        serverInfo.addProperty("url", "127.0.0.1");
        serverInfo.addProperty("port", String.valueOf(getPort()));
        serverInfo.addProperty("rtmp_port", "0");
        serverInfo.addProperty("timezone", data.get("timezone").getAsString());
        serverInfo.addProperty("time_now", dateFormat().format(System.currentTimeMillis()));
        answer.add("server_info", serverInfo);
        return answer;
    }

    /** The streams of one kind, numbered 1..n in file order, of one category or (absent or "0") of all. */
    private JsonArray streams(String key, String streamType, String categoryId) {
        JsonArray answer = new JsonArray();
        JsonArray all = data.getAsJsonArray(key);
        for (int i = 0; i < all.size(); i++) {
            JsonObject source = all.get(i).getAsJsonObject();
            if (categoryId != null && !categoryId.equals("0")
                    && !categoryId.equals(source.get("category_id").getAsString())) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("num", i + 1);
            row.addProperty("name", source.get("name").getAsString());
            row.addProperty("stream_type", streamType);
            row.addProperty("stream_id", source.get("stream_id").getAsInt());
            // stream_icon is always empty here, so no stream carries a logo URL.
            row.addProperty("stream_icon", "");
            if (source.has("epg_channel_id")) {
                row.addProperty("epg_channel_id", source.get("epg_channel_id").getAsString());
            }
            if (source.has("container_extension")) {
                row.addProperty("container_extension", source.get("container_extension").getAsString());
            }
            row.addProperty("added", account.get("created_at").getAsString());
            row.addProperty("category_id", source.get("category_id").getAsString());
            row.addProperty("custom_sid", "");
            row.addProperty("direct_source", "");
            answer.add(row);
        }
        return answer;
    }

    /** The first `limit` (default 4) guide entries of the stream's guide channel, title and description in base64. */
    private JsonObject shortEpg(String streamId, String limit) {
        JsonArray listings = new JsonArray();
        String channel = null;
        for (JsonElement element : data.getAsJsonArray("live_streams")) {
            JsonObject live = element.getAsJsonObject();
            if (live.get("stream_id").getAsString().equals(streamId)) {
                channel = live.get("epg_channel_id").getAsString();
            }
        }
        int max = limit == null ? 4 : Integer.parseInt(limit);
        JsonArray epg = data.getAsJsonArray("epg");
        for (int i = 0; i < epg.size() && listings.size() < max; i++) {
            JsonObject entry = epg.get(i).getAsJsonObject();
            if (channel == null || !channel.equals(entry.get("channel").getAsString())) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("epg_id", "1");
            row.addProperty("title", base64(entry.get("title").getAsString()));
            row.addProperty("lang", "en");
            row.addProperty("start", entry.get("start").getAsString());
            row.addProperty("end", entry.get("end").getAsString());
            row.addProperty("description", base64(entry.get("description").getAsString()));
            row.addProperty("channel_id", channel);
            row.addProperty("start_timestamp", seconds(entry.get("start").getAsString()));
            row.addProperty("stop_timestamp", seconds(entry.get("end").getAsString()));
            listings.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer;
    }

    private boolean knownAccount(String username, String password) {
        return getUsername().equals(username) && getPassword().equals(password);
    }

    private boolean knownStream(String kind, int streamId, String extension) {
        for (JsonElement element : data.getAsJsonArray(kind.equals("live") ? "live_streams" : "vod_streams")) {
            JsonObject stream = element.getAsJsonObject();
            if (stream.get("stream_id").getAsInt() == streamId) {
                return kind.equals("live") ? extension.equals("ts")
                        : extension.equals(stream.get("container_extension").getAsString());
            }
        }
        return false;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String seconds(String date) {
        try {
            return String.valueOf(dateFormat().parse(date).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad guide date in panel-data.json: " + date, e);
        }
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(body);
        send(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Sends the stream, from the start or from the offset of a "Range: bytes=N-" request. */
    private static void sendStream(HttpExchange exchange, byte[] stream) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        // Only the start offset of a range is honoured here. For "bytes=100-199" the whole rest
        // from 100 is sent with 206, whereas an HTTP server honouring ranges sends only bytes 100
        // to 199.
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            from = Math.min(stream.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
        }
        byte[] body = Arrays.copyOfRange(stream, from, stream.length);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (stream.length - 1) + "/" + stream.length);
        }
        send(exchange, from > 0 ? 206 : 200, "video/mp2t", body);
    }

    // ---- MPEG-TS: PAT, PMT with one MPEG-1 Layer III audio stream, and PES packets of silent frames (~2 s) ----

    private static final int PMT_PID = 0x100;
    private static final int AUDIO_PID = 0x101;
    private static final int FRAMES = 80;
    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono, no CRC: 417 bytes a frame, zero side info (silence). */
    private static final byte[] MP3_FRAME = new byte[417];

    static {
        MP3_FRAME[0] = (byte) 0xFF;
        MP3_FRAME[1] = (byte) 0xFB;
        MP3_FRAME[2] = (byte) 0x90;
        MP3_FRAME[3] = (byte) 0xC0;
    }

    private static byte[] transportStream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] continuity = new int[0x2000];
        for (int frame = 0; frame < FRAMES; frame++) {
            if (frame % 20 == 0) {
                packetize(out, 0, continuity, section(new byte[] {0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                        0x00, 0x01, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}, 0x00));
                packetize(out, PMT_PID, continuity, section(new byte[] {0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                        (byte) 0xFF, (byte) 0xFF, (byte) 0xF0, 0x00,
                        0x03, (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00}, 0x02));
            }
            long pts = 90000L + frame * 1152L * 90000L / 44100L;
            ByteArrayOutputStream pes = new ByteArrayOutputStream();
            int length = 3 + 5 + MP3_FRAME.length;
            pes.write(new byte[] {0x00, 0x00, 0x01, (byte) 0xC0, (byte) (length >> 8), (byte) length,
                    (byte) 0x80, (byte) 0x80, 0x05,
                    (byte) (0x21 | (pts >> 29) & 0x0E), (byte) (pts >> 22), (byte) (0x01 | (pts >> 14) & 0xFE),
                    (byte) (pts >> 7), (byte) (0x01 | (pts << 1) & 0xFE)}, 0, 14);
            pes.write(MP3_FRAME, 0, MP3_FRAME.length);
            packetize(out, AUDIO_PID, continuity, pes.toByteArray());
        }
        return out.toByteArray();
    }

    /** A PSI section (pointer field first): table id, syntax bit and length, the body, and the MPEG CRC-32. */
    private static byte[] section(byte[] body, int tableId) {
        int length = body.length + 4;
        byte[] section = new byte[4 + body.length + 4];
        section[0] = 0x00;
        section[1] = (byte) tableId;
        section[2] = (byte) (0xB0 | length >> 8);
        section[3] = (byte) length;
        System.arraycopy(body, 0, section, 4, body.length);
        int crc = mpegCrc32(section, 1, 3 + body.length);
        for (int i = 0; i < 4; i++) {
            section[4 + body.length + i] = (byte) (crc >> (24 - 8 * i));
        }
        return section;
    }

    private static int mpegCrc32(byte[] bytes, int from, int count) {
        int crc = 0xFFFFFFFF;
        for (int i = from; i < from + count; i++) {
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }

    /** Splits a payload into 188-byte packets of one PID, the last one padded by an adaptation field. */
    private static void packetize(ByteArrayOutputStream out, int pid, int[] continuity, byte[] payload) {
        for (int offset = 0; offset < payload.length; offset += 184) {
            int size = Math.min(184, payload.length - offset);
            byte[] packet = new byte[188];
            packet[0] = 0x47;
            packet[1] = (byte) ((offset == 0 ? 0x40 : 0x00) | pid >> 8);
            packet[2] = (byte) pid;
            int header = 4;
            if (size < 184) {
                packet[3] = (byte) (0x30 | continuity[pid]);
                int adaptation = 183 - size;
                packet[4] = (byte) adaptation;
                if (adaptation > 0) {
                    packet[5] = 0x00;
                    Arrays.fill(packet, 6, 5 + adaptation, (byte) 0xFF);
                }
                header = 5 + adaptation;
            } else {
                packet[3] = (byte) (0x10 | continuity[pid]);
            }
            continuity[pid] = (continuity[pid] + 1) & 0x0F;
            System.arraycopy(payload, offset, packet, header, size);
            out.write(packet, 0, 188);
        }
    }
}
