/*
 * start binds the HTTPS server to loopback with the key store that sslContext loads, and routes
 * every path to handle on a cached pool of daemon threads; stop closes the server at once and
 * interrupts that pool. handle tries the post, story and reel patterns in that order, then the
 * /media/ prefix. It closes the exchange on every path and turns any exception into a 500 carrying
 * its text. Answers are LinkedHashMaps built by obj, so json writes keys in insertion order, and
 * send answers HEAD with headers only. mediaFile canonicalizes the requested path and serves it
 * only when it stays under the canonical root, refusing property files and the session file.
 */
package instagram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for Instagram's web servers, which cannot be reached here. An HTTPS server on
 * 127.0.0.1:443 answering for www.instagram.com, i.instagram.com and instagram.com (the JVM is
 * pointed here with -Djdk.net.hosts.file=stubs/instagram/hosts and trusts the certificate with
 * -Djavax.net.ssl.trustStore=stubs/instagram/keystore.jks -Djavax.net.ssl.trustStorePassword=changeit).
 * Every answer is built, on each request, from the post folders under postsRoot:
 *
 * <pre>
 * postsRoot/session                      text file: the valid "sessionid" cookie value (optional)
 * postsRoot/SHORTCODE/post.properties    id          owner's user id
 *                                        username    owner's user name
 *                                        full_name   owner's full name (optional)
 *                                        profile_pic owner's picture, a file in this folder (optional)
 *                                        caption     the caption (absent = a post without caption)
 *                                        private     true / false (default false)
 *                                        media       ordered, comma-separated file names in this folder;
 *                                                    one = single post, more = carousel. A name ending
 *                                                    in .mp4 is a video; its picture is the file with
 *                                                    the same base name and .jpg, .jpeg or .png.
 * postsRoot/stories/USERNAME/story.properties  id, full_name, profile_pic, media as above
 *                                        (media may be empty: no current story items)
 * </pre>
 *
 * A request is logged in when it carries a Cookie "sessionid" equal to the (trimmed) content of
 * postsRoot/session. Pages (text/html) carry a canonical link and scripts in Instagram's form:
 * <ul>
 * <li>GET /p/SHORTCODE/: "window._sharedData = {entry_data:{PostPage:[{graphql:{shortcode_media}}]}};"
 * and "window.__additionalDataLoaded('/p/SHORTCODE/',{graphql:{shortcode_media}});". A private
 * post without the session cookie gets entry_data.ProfilePage[0].graphql.user (the owner) only.</li>
 * <li>GET /stories/USERNAME/: entry_data.StoriesPage[0].user.</li>
 * <li>GET /api/v1/feed/user/ID/reel_media/: JSON {items:[{image_versions2:{candidates:[{url}]},
 * video_versions:[{url}] (videos only)}]}; 403 without the session cookie.</li>
 * <li>GET /media/RELATIVE/PATH: the file itself (the URLs the answers above hand out are
 * https://www.instagram.com/media/SHORTCODE/FILE and .../media/stories/USERNAME/FILE).</li>
 * </ul>
 * Run alone (as root, for port 443), from the project folder:
 * {@code java stubs/instagram/InstagramServer.java POSTS_ROOT}. The key store is read from
 * -Dinstagram.keystore, else stubs/instagram/keystore.jks, else -Djavax.net.ssl.trustStore. It
 * was made with:
 * <pre>
 * keytool -genkeypair -alias instagram -keyalg RSA -keysize 2048 -startdate 2020/01/01 -validity 36500
 *   -dname "CN=www.instagram.com" -ext "SAN=dns:www.instagram.com,dns:i.instagram.com,dns:instagram.com"
 *   -keystore keystore.jks -storetype JKS -storepass changeit -keypass changeit
 * keytool -exportcert -alias instagram -keystore keystore.jks -storepass changeit -rfc -file ig.pem
 * keytool -importcert -noprompt -alias instagram-trusted -file ig.pem -keystore keystore.jks -storepass changeit
 * </pre>
 */
public final class InstagramServer {
    static final String BASE = "https://www.instagram.com";
    private static final Pattern POST = Pattern.compile("/p/([A-Za-z0-9_-]+)/?");
    private static final Pattern STORY = Pattern.compile("/stories/([A-Za-z0-9_][A-Za-z0-9._]*)/?");
    private static final Pattern REEL = Pattern.compile("/api/v1/feed/user/([0-9A-Za-z_]+)/reel_media/?");

    private final File root;
    private final HttpsServer server;
    private final ExecutorService pool;

    private InstagramServer(File root, HttpsServer server, ExecutorService pool) {
        this.root = root;
        this.server = server;
        this.pool = pool;
    }

    public static InstagramServer start(File postsRoot) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "instagram-stand-in");
            t.setDaemon(true);
            return t;
        });
        InstagramServer stand = new InstagramServer(postsRoot.getCanonicalFile(), server, pool);
        server.createContext("/", stand::handle);
        server.setExecutor(pool);
        server.start();
        return stand;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        InstagramServer stand = start(new File(args[0]));
        Runtime.getRuntime().addShutdownHook(new Thread(stand::stop));
        System.out.println("Instagram stand-in on https://127.0.0.1:443 serving " + stand.root);
    }

    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty("instagram.keystore", "stubs/instagram/keystore.jks");
        if (!new File(path).isFile() && System.getProperty("javax.net.ssl.trustStore") != null) {
            path = System.getProperty("javax.net.ssl.trustStore");
        }
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore keyStore = KeyStore.getInstance("JKS");
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            // The first provider's TLS: under Robolectric that is Conscrypt, whose EC parameters
            // break the JDK's own TLS engine in the same JVM.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher m;
            if ((m = POST.matcher(path)).matches()) {
                postPage(exchange, m.group(1));
            } else if ((m = STORY.matcher(path)).matches()) {
                storiesPage(exchange, m.group(1));
            } else if ((m = REEL.matcher(path)).matches()) {
                reelMedia(exchange, m.group(1));
            } else if (path.startsWith("/media/")) {
                mediaFile(exchange, path.substring("/media/".length()));
            } else {
                send(exchange, 404, "text/html; charset=utf-8", "<html><body>Page Not Found</body></html>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void postPage(HttpExchange exchange, String code) throws IOException {
        File dir = new File(root, code);
        Properties post = props(new File(dir, "post.properties"));
        if (post == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>Page Not Found</body></html>");
            return;
        }
        Map<String, Object> owner = user(post, code, post.getProperty("username", ""));
        Map<String, Object> entryData;
        String scripts;
        if (!Boolean.parseBoolean(post.getProperty("private", "false").trim()) || loggedIn(exchange)) {
            Map<String, Object> graphql = obj("shortcode_media", shortcodeMedia(post, dir, code, owner));
            entryData = obj("PostPage", Arrays.asList(obj("graphql", graphql)));
            scripts = script("window._sharedData = " + json(obj("entry_data", entryData)) + ";")
                    + script("window.__additionalDataLoaded('/p/" + code + "/'," + json(obj("graphql", graphql)) + ");");
        } else {
            entryData = obj("ProfilePage", Arrays.asList(obj("graphql", obj("user", owner))));
            scripts = script("window._sharedData = " + json(obj("entry_data", entryData)) + ";");
        }
        page(exchange, "/p/" + code + "/", scripts);
    }

    private Map<String, Object> shortcodeMedia(Properties post, File dir, String code, Map<String, Object> owner) {
        List<String> media = names(post.getProperty("media"));
        Map<String, Object> sm = obj("shortcode", code);
        if (media.size() == 1) {
            sm.putAll(node(dir, code, media.get(0)));
        } else {
            List<Object> edges = new ArrayList<>();
            for (String name : media) {
                edges.add(obj("node", node(dir, code, name)));
            }
            Map<String, Object> first = media.isEmpty() ? obj() : node(dir, code, media.get(0));
            sm.put("__typename", "GraphSidecar");
            sm.put("display_url", first.get("display_url"));
            sm.put("is_video", false);
            sm.put("edge_sidecar_to_children", obj("edges", edges));
        }
        String caption = post.getProperty("caption");
        sm.put("edge_media_to_caption", obj("edges", caption == null ? new ArrayList<>() : Arrays.asList(obj("node", obj("text", caption)))));
        sm.put("owner", owner);
        return sm;
    }

    private Map<String, Object> node(File dir, String rel, String name) {
        boolean video = isVideo(name);
        Map<String, Object> node = obj("__typename", video ? "GraphVideo" : "GraphImage",
                "display_url", url(rel, video ? picture(dir, name) : name), "is_video", video);
        if (video) {
            node.put("video_url", url(rel, name));
        }
        return node;
    }

    private void storiesPage(HttpExchange exchange, String username) throws IOException {
        Properties story = props(new File(root, "stories/" + username + "/story.properties"));
        if (story == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>Page Not Found</body></html>");
            return;
        }
        Map<String, Object> entryData = obj("StoriesPage", Arrays.asList(obj("user", user(story, "stories/" + username, username))));
        page(exchange, "/stories/" + username + "/", script("window._sharedData = " + json(obj("entry_data", entryData)) + ";"));
    }

    private void reelMedia(HttpExchange exchange, String id) throws IOException {
        if (!loggedIn(exchange)) {
            send(exchange, 403, "application/json; charset=utf-8", json(obj("message", "login_required", "status", "fail")));
            return;
        }
        File[] users = new File(root, "stories").listFiles();
        for (File dir : users == null ? new File[0] : users) {
            Properties story = props(new File(dir, "story.properties"));
            if (story == null || !id.equals(story.getProperty("id", "").trim())) {
                continue;
            }
            String rel = "stories/" + dir.getName();
            List<Object> items = new ArrayList<>();
            for (String name : names(story.getProperty("media"))) {
                boolean video = isVideo(name);
                Map<String, Object> item = obj("id", dir.getName() + "_" + items.size(), "media_type", video ? 2 : 1,
                        "image_versions2", obj("candidates", Arrays.asList(obj("url", url(rel, video ? picture(dir, name) : name)))));
                if (video) {
                    item.put("video_versions", Arrays.asList(obj("type", 101, "url", url(rel, name))));
                }
                items.add(item);
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    json(obj("id", id, "user", user(story, rel, dir.getName()), "items", items, "status", "ok")));
            return;
        }
        send(exchange, 404, "application/json; charset=utf-8", json(obj("message", "Not Found", "status", "fail")));
    }

    private void mediaFile(HttpExchange exchange, String rel) throws IOException {
        File file = new File(root, rel).getCanonicalFile();
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()
                || name.endsWith(".properties") || file.equals(new File(root, "session"))) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not Found");
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private Map<String, Object> user(Properties p, String rel, String username) {
        Map<String, Object> user = obj("id", p.getProperty("id", "").trim(), "username", username);
        if (p.getProperty("full_name") != null) {
            user.put("full_name", p.getProperty("full_name"));
        }
        String picture = p.getProperty("profile_pic");
        user.put("profile_pic_url", picture == null ? "" : url(rel, picture.trim()));
        user.put("is_private", Boolean.parseBoolean(p.getProperty("private", "false").trim()));
        return user;
    }

    private boolean loggedIn(HttpExchange exchange) throws IOException {
        File session = new File(root, "session");
        String valid = session.isFile() ? new String(Files.readAllBytes(session.toPath()), StandardCharsets.UTF_8).trim() : "";
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        for (String header : headers == null ? new ArrayList<String>() : headers) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (!valid.isEmpty() && pair.length == 2 && pair[0].equals("sessionid") && pair[1].trim().equals(valid)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isVideo(String name) {
        return name.toLowerCase(Locale.ROOT).endsWith(".mp4");
    }

    /** The picture of a video: the file with the same base name and .jpg, .jpeg or .png. */
    private static String picture(File dir, String video) {
        String base = video.substring(0, video.length() - 4);
        for (String ext : new String[] {".jpg", ".jpeg", ".png"}) {
            if (new File(dir, base + ext).isFile()) {
                return base + ext;
            }
        }
        return base + ".jpg";
    }

    private static String url(String rel, String name) {
        return BASE + "/media/" + rel + "/" + name;
    }

    private static List<String> names(String list) {
        List<String> names = new ArrayList<>();
        for (String name : (list == null ? "" : list).split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }

    private static Properties props(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        Properties p = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            p.load(in);
        }
        return p;
    }

    private static String script(String body) {
        return "<script type=\"text/javascript\">" + body + "</script>\n";
    }

    private static void page(HttpExchange exchange, String path, String scripts) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html>\n<html lang=\"en\"><head><meta charset=\"utf-8\">\n"
                + "<title>Instagram</title>\n<link rel=\"canonical\" href=\"" + BASE + path + "\">\n</head>\n<body>\n"
                + scripts + "</body></html>\n");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** JSON text of maps, lists, strings, numbers and booleans; <, > and & are escaped as Instagram does. */
    static String json(Object value) {
        StringBuilder b = new StringBuilder();
        if (value == null) {
            b.append("null");
        } else if (value instanceof Boolean || value instanceof Number) {
            b.append(value);
        } else if (value instanceof Map) {
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                b.append(b.length() > 1 ? "," : "").append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            b.append('}');
        } else if (value instanceof List) {
            b.append('[');
            for (Object item : (List<?>) value) {
                b.append(b.length() > 1 ? "," : "").append(json(item));
            }
            b.append(']');
        } else {
            b.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    b.append('\\').append(c);
                } else if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                    b.append(String.format("\\u%04x", (int) c));
                } else {
                    b.append(c);
                }
            }
            b.append('"');
        }
        return b.toString();
    }
}
