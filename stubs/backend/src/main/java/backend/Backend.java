/*
 * Stand-in for the app's backend, which cannot be had: the PHP endpoints (LINKn, MIDIAS, RESERVA in
 * otakuprincipalchat/abretro/MyLi.kt and the URLs written inline), the upload server and the three
 * socket.io servers. Written from the app's own calls: each endpoint takes the parameters its callers
 * send, stores them (Db) and answers from what it stored in the shape its callers parse.
 *
 * One process serves every host the app names (HOSTS, all mapped to this machine by a hosts file for
 * the JVM's jdk.net.hosts.file) on ports 80, 443, 8080 and 3030, http and https alike on each port
 * (https with a self-signed certificate whose trust store is for javax.net.ssl.trustStore), and
 * socket.io on 3300, 4456 and 2222 (Sockets). Use start()/stop() in-process, or main() to run it.
 *
 * It also holds files (held/, HELD: the app's images, its emojis, GIFs), lists them for the pickers
 * (LINK45, LINK52) and serves them, and on their own hosts stands in for two outside services: the
 * GIF searches (Gifs) and the geolocation service (Geo).
 */
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.OptionalSslHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;

public final class Backend {
    /** Every host the app's URLs name. */
    public static final String[] HOSTS = {"server.example", "webserver.example", "servidor.example",
            "servidor-urna.example", "chatserver.example", "chat-backend.example", "shop.example", "images.example",
            "videos.example", "files.example", "media.example", "media-host.example", "chat.example",
            "api.giphy.com", "g.tenor.com", "ip-api.com"};
    static final int[] WEB_PORTS = {80, 443, 8080, 3030};
    /** Where uploaded files are served (LINK57), so the app's unlink.php calls find them by name. */
    static final String UPLOADS_URL = "https://files.example/files/uploads/";
    static final String PASSWORD = "changeit";
    static final ObjectMapper JSON = new ObjectMapper();
    /** Folders of files it holds (stubs/backend/held), served by name at URLs naming the folder and listed by Php and Gifs. */
    static final String[] HELD = {"publicoImagens", "emojins", "gifs"};
    private static final String RUNNING = "backend.running";
    private static Backend instance;

    final Db db = new Db();
    final Path uploads;
    private final Php php;
    private final Sockets sockets;
    private final EventLoopGroup group = new NioEventLoopGroup();
    private final List<Channel> channels = new ArrayList<>();

    private Backend() throws Exception {
        uploads = Files.createTempDirectory("backend-uploads");
        php = new Php(this);
        sockets = new Sockets(db);
        try {
            sockets.start();
            SslContext ssl = SslContextBuilder.forServer(keyManagers()).build();
            for (int port : WEB_PORTS) {
                channels.add(new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                        .childHandler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            protected void initChannel(SocketChannel ch) {
                                ch.pipeline().addLast(new OptionalSslHandler(ssl), new FirstLine(), new HttpServerCodec(),
                                        new HttpObjectAggregator(1 << 28), new Web());
                            }
                        }).bind(address(), port).sync().channel());
            }
        } catch (Exception e) {
            close();
            throw e;
        }
    }

    private void close() {
        sockets.stop();
        for (Channel c : channels) c.close().syncUninterruptibly();
        group.shutdownGracefully().syncUninterruptibly();
    }

    /** Starts everything once per JVM (also across class loaders); later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (instance != null || System.getProperty(RUNNING) != null) return;
        writeConfig();
        instance = new Backend();
        System.setProperty(RUNNING, "1");
    }

    public static synchronized void stop() {
        if (instance == null) return;
        instance.close();
        instance = null;
        System.clearProperty(RUNNING);
    }

    /** No argument: start and block. "config": only write the hosts file and the stores, then exit. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("config")) {
            writeConfig();
            System.out.println("-Djdk.net.hosts.file=" + hostsFile() + " -Djavax.net.ssl.trustStore=" + trustStore());
            return;
        }
        start();
        System.out.println("backend running");
        Thread.currentThread().join();
    }

    // ---- settings that point the app's hosts at this machine ----

    static Path dir() {
        return Paths.get(System.getProperty("backend.dir", "target/backend")).toAbsolutePath();
    }

    /** The loopback address it serves on: -Dbackend.address, 127.0.0.1 by default (another one lets runs coexist). */
    static InetAddress address() throws java.net.UnknownHostException {
        return InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1"));
    }

    static Path hostsFile() {
        return Paths.get(System.getProperty("jdk.net.hosts.file", dir().resolve("hosts").toString()));
    }

    static Path trustStore() {
        return Paths.get(System.getProperty("javax.net.ssl.trustStore", dir().resolve("truststore.p12").toString()));
    }

    static Path keyStore() {
        return trustStore().resolveSibling("backend-server.p12");
    }

    /** Writes the hosts file and, when missing, a self-signed key (keytool) and a trust store holding its certificate. */
    public static void writeConfig() throws Exception {
        StringBuilder hosts = new StringBuilder();
        for (String h : HOSTS) hosts.append(address().getHostAddress()).append(' ').append(h).append('\n');
        Files.createDirectories(hostsFile().toAbsolutePath().getParent());
        Files.write(hostsFile(), hosts.toString().getBytes(StandardCharsets.US_ASCII));
        if (Files.exists(keyStore()) && Files.exists(trustStore())) return;
        Files.createDirectories(trustStore().toAbsolutePath().getParent());
        Files.deleteIfExists(keyStore());
        StringBuilder san = new StringBuilder("SAN=dns:localhost");
        for (String h : HOSTS) san.append(",dns:").append(h);
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOSTS[0], "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", keyStore().toString(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("backend", loadKeyStore().getCertificate("backend"));
        try (OutputStream out = new FileOutputStream(trustStore().toFile())) {
            trust.store(out, PASSWORD.toCharArray());
        }
    }

    private static KeyStore loadKeyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore().toFile())) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    private static KeyManagerFactory keyManagers() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(loadKeyStore(), PASSWORD.toCharArray());
        return kmf;
    }

    // ---- HTTP ----

    /** Query parameters; values are decoded where they are encoded and kept as sent where they are not. */
    static Map<String, String> params(String query) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            q.put(decode(i < 0 ? pair : pair.substring(0, i)).trim(), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    static String decode(String s) {
        String utf8 = new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        return URLDecoder.decode((utf8.indexOf('\uFFFD') < 0 ? utf8 : s).replaceAll("%(?![0-9a-fA-F]{2})", "%25"), StandardCharsets.UTF_8);
    }

    private final class Web extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
            String uri = req.uri();
            int qm = uri.indexOf('?');
            String path = decode(qm < 0 ? uri : uri.substring(0, qm));
            byte[] body = ByteBufUtil.getBytes(req.content());
            String host = req.headers().get("Host", "").replaceFirst(":\\d+$", "");
            Object answer;
            String type = "application/json; charset=utf-8";
            if (req.method().name().equals("POST") && path.endsWith("/uploads.php")) {
                answer = upload(req.headers().get("Content-Type", ""), body);
                type = "text/plain; charset=utf-8";
            } else if (path.contains("/files/uploads/") && !path.endsWith(".php")) {
                Path f = uploads.resolve(path.substring(path.lastIndexOf('/') + 1));
                answer = Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
                String guess = URLConnection.guessContentTypeFromName(f.toString());
                type = guess != null ? guess : "application/octet-stream";
            } else if (host.equals("ip-api.com")) {
                answer = Geo.answer(((InetSocketAddress) ctx.channel().remoteAddress()).getAddress());
            } else if (host.equals("api.giphy.com") || host.equals("g.tenor.com")) {
                answer = Gifs.search(host, params(qm < 0 ? "" : uri.substring(qm + 1)));
            } else if (held(path) != null) {
                Path f = held(path);
                answer = Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
                type = URLConnection.guessContentTypeFromName(path);
            } else {
                answer = php.answer(path.substring(path.lastIndexOf('/') + 1), params(qm < 0 ? "" : uri.substring(qm + 1)));
                if (answer instanceof String) type = "text/plain; charset=utf-8";
            }
            byte[] out = answer == null ? "not found".getBytes(StandardCharsets.UTF_8)
                    : answer instanceof byte[] ? (byte[]) answer
                    : answer instanceof String ? ((String) answer).getBytes(StandardCharsets.UTF_8)
                    : JSON.writeValueAsBytes(answer);
            FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    answer == null ? HttpResponseStatus.NOT_FOUND : HttpResponseStatus.OK, Unpooled.wrappedBuffer(out));
            res.headers().set("Content-Type", answer == null ? "text/plain" : type).set("Content-Length", out.length);
            HttpUtil.setKeepAlive(res, false);
            ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
        }
    }

    /**
     * The app puts text into query strings unencoded, spaces too (a device's HTTP stack encodes them,
     * the JDK's sends them raw): the request line's URI is what stands between its first and last space.
     * One request per connection (answers close it), so only a connection's first line needs this.
     */
    private static final class FirstLine extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            int eol = in.indexOf(in.readerIndex(), in.writerIndex(), (byte) '\n');
            if (eol < 0) return;
            String line = in.readCharSequence(eol + 1 - in.readerIndex(), StandardCharsets.ISO_8859_1).toString().trim();
            int a = line.indexOf(' '), b = line.lastIndexOf(' ');
            if (a > 0 && b > a) line = line.substring(0, a + 1) + line.substring(a + 1, b).trim().replace(" ", "%20") + line.substring(b);
            out.add(Unpooled.copiedBuffer(line + "\r\n", StandardCharsets.ISO_8859_1));
            ctx.pipeline().remove(this);
        }
    }

    /** A held file's path when the URL path names one of the HELD folders, else null. */
    static Path held(String path) {
        for (String folder : HELD)
            if (path.contains("/" + folder + "/")) return held(folder, path.substring(path.lastIndexOf('/') + 1));
        return null;
    }

    static Path held(String folder, String name) {
        return Paths.get(System.getProperty("backend.held", "stubs/backend/held"), folder, name).toAbsolutePath();
    }

    /** The names of the files a HELD folder holds now, sorted. */
    static List<String> names(String folder) {
        try (java.util.stream.Stream<Path> s = Files.list(held(folder, ""))) {
            return s.map(p -> p.getFileName().toString()).sorted().collect(java.util.stream.Collectors.toList());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** RESERVA (Upload.kt): one multipart file part; stores it and answers with the URL it is served at. */
    private String upload(String contentType, byte[] body) throws Exception {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int head = text.indexOf("\r\n\r\n");
        if (!b.find() || head < 0) return null;
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(0, head));
        int end = text.indexOf("\r\n--" + b.group(1), head + 4);
        String file = (name.find() ? name.group(1) : "file").replaceAll("[^A-Za-z0-9._-]", "");
        synchronized (db) {
            Map<String, Object> row = db.add("arquivos", Map.of());
            file = row.get("id") + "-" + file;
            row.put("nome", file);
        }
        Files.createDirectories(uploads); // the temp folder may have been swept meanwhile
        Files.write(uploads.resolve(file), java.util.Arrays.copyOfRange(body, head + 4, end < 0 ? body.length : end));
        return UPLOADS_URL + file;
    }
}
