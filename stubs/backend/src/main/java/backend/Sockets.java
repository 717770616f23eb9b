/*
 * Part of the stand-in for the app's backend (see Backend.java): the three socket.io servers the app's
 * nkzawa 0.6.0 client talks to (socket.io 1.x / engine.io 3, served by netty-socketio). They relay the
 * events the app emits to the events it listens to, and keep the chat messages in Db (table
 * "mensagens"), where the PHP endpoints read them too. Event names carry the target (group, user,
 * post), so a relay is a broadcast that only that target's listeners take.
 */
package backend;

import com.corundumstudio.socketio.BroadcastOperations;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.corundumstudio.socketio.handler.ClientHead;
import com.corundumstudio.socketio.protocol.Packet;
import com.corundumstudio.socketio.protocol.PacketType;
import com.corundumstudio.socketio.transport.NamespaceClient;
import com.fasterxml.jackson.core.type.TypeReference;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class Sockets {
    private final List<SocketIOServer> servers = new ArrayList<>(), started = new ArrayList<>();
    private final Db db;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-noop");
        t.setDaemon(true);
        return t;
    });

    interface Listener {
        void on(SocketIOClient client, String[] args) throws Exception;
    }

    Sockets(Db db) {
        this.db = db;
        // LINK5, the public chat: groups, typing, joins.
        SocketIOServer pub = server(3300);
        BroadcastOperations all = pub.getBroadcastOperations();
        on(pub, "join", (c, a) -> all.sendEvent("userjoinedthechat" + a[1], a[0]));
        on(pub, "messagedetection", (c, a) -> all.sendEvent("grupo2" + a[0], json(store("grupo", a[0], a[1]))));
        on(pub, "recuperar", (c, a) -> c.sendEvent("grupo" + a[0], history(db.where("mensagens", "grupo", a[0]), a[1])));
        on(pub, "digitando", (c, a) -> all.sendEvent("digi" + a[0], a[1]));
        pub.addDisconnectListener(c -> all.sendEvent("userdisconnect", c.getSessionId().toString()));

        // LINK4, the private server: private messages and post comments (chave = to + from), notifications.
        SocketIOServer pv = server(4456);
        BroadcastOperations pvAll = pv.getBroadcastOperations();
        on(pv, "enviarMensagem", (c, a) -> {
            String m = json(store("chave", a[0] + a[1], a[2]));
            pvAll.sendEvent("mensagem" + a[0] + a[1], m);
        });
        on(pv, "recuperarMensagens", (c, a) -> c.sendEvent(a[0] + a[1], history(db.filter("mensagens",
                r -> Db.eq(r.get("chave"), a[0] + a[1]) || Db.eq(r.get("chave"), a[1] + a[0])), a[2])));
        on(pv, "recuperarcontatos", (c, a) -> c.sendEvent("contatos" + a[0], db.where("conversas", "email", a[0])));
        on(pv, "notificar", (c, a) -> pvAll.sendEvent("noti" + a[1], a[0]));
        on(pv, "notificarcomentarios", (c, a) -> pvAll.sendEvent("noticomentarios" + a[1], a[0]));
        on(pv, "digitando", (c, a) -> pvAll.sendEvent("digi" + a[0], a[1]));

        // LINK26: who saw or liked a story, who visited a profile (Base64 lists kept on the row).
        SocketIOServer st = server(2222);
        on(st, "stories", (c, a) -> put(db.one("stores", "id", a[0]), "visualizados", a[1]));
        on(st, "storieslikes", (c, a) -> put(db.one("stores", "id", a[0]), "likes", a[1]));
        on(st, "visitantes", (c, a) -> put(db.one("usuarios", "email", a[0]), "visitantes", a[1]));
    }

    void start() {
        for (SocketIOServer s : servers) {
            started.add(s);
            s.start();
        }
    }

    void stop() {
        started.forEach(SocketIOServer::stop);
        started.clear();
        timer.shutdownNow();
    }

    private SocketIOServer server(int port) {
        Configuration cfg = new Configuration();
        cfg.setHostname(System.getProperty("backend.address", "127.0.0.1"));
        cfg.setPort(port);
        cfg.getSocketConfig().setReuseAddress(true);
        SocketIOServer s = new SocketIOServer(cfg);
        s.addPingListener(c -> flushPolls(((NamespaceClient) c).getBaseClient(), cfg.getUpgradeTimeout()));
        servers.add(s);
        return s;
    }

    /**
     * While a client upgrades (its websocket's probe ping came, its transport is still polling), answers its
     * waiting poll with a noop every 100 ms, as engine.io servers do. netty-socketio sends one noop on the probe:
     * a client that polls again before the probe's pong waits on that poll before it sends "upgrade", and the
     * server drops it when the upgrade times out, while the client still takes itself for connected.
     */
    private void flushPolls(ClientHead client, long timeout) {
        if (client.getCurrentTransport() != Transport.POLLING) return;
        long end = System.currentTimeMillis() + timeout;
        ScheduledFuture<?>[] task = new ScheduledFuture<?>[1];
        task[0] = timer.scheduleWithFixedDelay(() -> {
            if (client.getCurrentTransport() != Transport.POLLING || !client.isConnected() || System.currentTimeMillis() > end) {
                task[0].cancel(false);
            } else {
                client.send(new Packet(PacketType.NOOP), Transport.POLLING);
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** Registers a listener; its arguments arrive as text ("" where the app sent fewer). */
    private void on(SocketIOServer s, String event, Listener l) {
        s.addMultiTypeEventListener(event, (client, args, ack) -> {
            String[] a = new String[4];
            for (int i = 0; i < a.length; i++) {
                Object v = i < args.size() ? args.get(i) : null;
                a[i] = v == null ? "" : v.toString();
            }
            synchronized (db) {
                l.on(client, a);
            }
        }, Object.class, Object.class, Object.class);
    }

    private static void put(Map<String, Object> row, String k, String v) {
        if (row != null) row.put(k, v);
    }

    /** Stores a chat message (the JSON text the app sent) under a group or conversation key. */
    private Map<String, Object> store(String keyField, String key, String message) throws Exception {
        Map<String, Object> m = Backend.JSON.readValue(message, new TypeReference<LinkedHashMap<String, Object>>() { });
        m.put(keyField, key);
        return db.add("mensagens", m);
    }

    private static String json(Object o) throws Exception {
        return Backend.JSON.writeValueAsString(o);
    }

    /** The public chat's HTTP history names the two fixed groups otherwise than their socket ids. */
    static String group(String idgrupo, String nome) {
        return "grupoprincipal2".equals(idgrupo) ? "otaku_animes" : "eleicaochat".equals(idgrupo) ? "eleicao2022" : nome;
    }

    /** Newest first, each row with "mensagem" holding the whole message as Base64 JSON, as the chat screens decode it. */
    static List<Map<String, Object>> history(List<Map<String, Object>> rows, String limit) {
        int n = limit.matches("\\d+") ? Integer.parseInt(limit) : rows.size();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows.subList(0, Math.min(n, rows.size()))) {
            Map<String, Object> o = new LinkedHashMap<>(r);
            try {
                o.put("mensagem", Base64.getEncoder().encodeToString(json(r).getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            out.add(o);
        }
        return out;
    }
}
