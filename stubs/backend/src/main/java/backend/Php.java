/*
 * Part of the stand-in for the app's backend (see Backend.java): the PHP endpoints, one short handler
 * each, keyed by the script's file name. Each takes the parameters its callers send, stores them in
 * Db and answers from what is stored, in the shape its callers parse (most read a JSON array of rows;
 * WebViewPostGet needs a JSON array even where the answer is ignored). To add one: on("name.php", q -> ...).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Php {
    private static final String HELD_IMAGES = "https://server.example/dashboard/php/uploads/otaku_anime_ultimate_chat/publicoImagens/";
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Db db;

    Object answer(String script, Map<String, String> q) {
        Function<Map<String, String>, Object> f = routes.get(script);
        if (f == null) return null;
        synchronized (db) {
            return f.apply(q);
        }
    }

    private void on(String script, Function<Map<String, String>, Object> f) {
        routes.put(script, f);
    }

    Php(Backend backend) {
        db = backend.db;
        // Writes whose answer nobody reads: stored as sent, in a table named after the script.
        for (String s : new String[]{"send.php", "denuncia.php", "local.php", "admob.php", "enviaralerta.php",
                "enviarmensagensgrupo.php", "patrocinio.php", "administradores.php", "bloqueios.php", "addamigos.php"})
            on(s, q -> List.of(db.add(s, q)));
        // Pushes (NotificarApp, EnviarNotif): FCM is not rebuilt, so what send.php got is read back per topic here.
        on("enviados.php", q -> db.where("send.php", "keyortopics", q.get("keyortopics")));
        // Profiles (PerfilDialogoAtual report): LINK17 reads the reports sent to denuncia.php about one user.
        on("recuperardenuncia.php", q -> db.where("denuncia.php", "email", q.get("email")));

        // Candidates (AdicionarCandidado, the ballot simulator, the candidate list and its row menu).
        on("addcandidatos.php", q -> List.of(db.add("candidatos", q)));
        on("recuperarcandidatos3.php", q -> {
            long below = q.getOrDefault("apuracao", "").matches("-?\\d+") ? Db.num(q.get("apuracao")) : Long.MAX_VALUE;
            List<Map<String, Object>> l = db.filter("candidatos", r -> Db.num(r.get("apuracao")) < below);
            l.sort(Comparator.comparingLong((Map<String, Object> r) -> -Db.num(r.get("apuracao"))).thenComparingLong(r -> Db.num(r.get("id"))));
            return top(l, q.get("limite"));
        });
        on("recuperarcandidatos2.php", q -> db.where("candidatos", "id", q.get("id")));
        on("atualizarcandidato.php", q -> one(Db.inc(db.one("candidatos", "id", q.get("id")), "apuracao", Db.num(q.get("apuracao")))));
        on("atualizarpolitica.php", q -> set("candidatos", q));
        on("deletarcandidato.php", q -> db.del("candidatos", r -> Db.eq(r.get("id"), q.get("id"))));
        on("recuperarpatrocinios.php", q -> db.where("patrocinio.php", "idcandidato", q.get("idcandidato")));

        // Posts: the feed (enviardadosposts), political posts (enviardadosposts2), stories (enviardadosstores).
        on("enviardadosposts.php", q -> List.of(post("posts", q)));
        on("enviardadosposts2.php", q -> List.of(post("politica", q)));
        on("enviardadosstores.php", q -> List.of(post("stores", q)));
        // Lists, newest first: "?limite=" pages, "?id=" next pages, "&email=" one user's.
        for (String[] l : new String[][]{{"recuperardadosposts", "posts"}, {"recuperardadosposts3", "posts"},
                {"recuperardadospostspolit2", "politica"}, {"recuperardadosstores", "stores"},
                {"recuperardadosstoresperfil", "stores"}})
            on(l[0] + ".php", q -> page(l[1], q, r -> true));
        // A profile's posts, all of them unless limited: the profile shows them a page at a time (DetailActivity, PerfilPage).
        on("recuperardadospostsperfil.php", q -> { Map<String, String> t = new HashMap<>(q); t.putIfAbsent("limite", "" + Integer.MAX_VALUE); return page("posts", t, r -> true); });
        for (String[] m : new String[][]{{"imagens", "imagem"}, {"videos", "video"}, {"musicas", "audio"}})
            for (String v : new String[]{"", "2", "3"}) on("recuperardadosposts" + m[0] + v + ".php", q -> page("posts", q, r -> has(r.get(m[1]))));
        // ViewPageVideos' LISTARANDOM: the video posts to swipe through after the one opened.
        on("atualizarvideosjason.php", q -> page("posts", q, r -> has(r.get("video"))));
        // Its media lists (MIDIAS), plain arrays of URLs: the stored posts' videos and the held images (served as at LINK46).
        on("videos.json", q -> db.filter("posts", r -> has(r.get("video"))).stream().map(r -> r.get("video").toString()).collect(Collectors.toList()));
        on("imagens.json", q -> Backend.names("publicoImagens").stream().map(n -> HELD_IMAGES + n).collect(Collectors.toList()));
        on("recuperardadospostsindividual.php", q -> db.where("posts", "id", q.get("id")));
        on("atualizaremojins.php", q -> set("posts", q));
        on("atualizaremojins2.php", q -> set("politica", q));
        on("atualizarpoststar.php", q -> set("posts", q));
        on("atualizarpostviews.php", q -> set("posts", q));
        on("atualizaridpostaprovado.php", q -> one(put(db.one("posts", "id", q.get("id")), "status", "aprovado")));
        on("deleteposts.php", q -> db.del("posts", r -> Db.eq(r.get("id"), q.get("id"))));
        on("deletarstatus.php", q -> db.del("stores", r -> Db.eq(r.get("id"), q.get("id"))));
        // Stories viewer (StatusVer): "?id=" is the position (Variaveis.posicaoStatus) the stories are read from on.
        on("recuperardadosstores3.php", q -> top(db.filter("stores", r -> Db.num(r.get("id")) > Db.num(q.get("id"))), q.get("limite")));

        // Users: registration and profile (Entrar), codes, visits, badge, presence, search, ranking.
        on("addusernovo2.php", q -> List.of(db.upsert("usuarios", "email", q, "pontos", "visitas")));
        on("addusernovo3.php", q -> List.of(db.upsert("usuarios", "email", q, "pontos", "visitas")));
        for (String s : new String[]{"recuperarusuarioperfil2.php", "recuperarusuarioperfil4.php",
                "recuperarobjetosperfil.php", "verificado.php", "atualizarcodigo.php"})
            on(s, q -> db.where("usuarios", "email", q.get("email")));
        on("deleteusuarios.php", q -> db.del("usuarios", r -> Db.eq(r.get("email"), q.get("email"))));
        on("senhas.php", q -> List.of(db.upsert("senhas", "email", q)));
        on("senhas2.php", q -> List.of(db.upsert("senhas", "email", q)));
        on("recuperarsenha.php", q -> {
            Map<String, Object> r = db.one("senhas", "email", q.getOrDefault("emailgthop", q.get("email")));
            return r == null ? "nada" : String.valueOf(r.get("senha"));
        });
        on("atualizarvisitas.php", q -> one(put(db.one("usuarios", "email", q.get("email")), "visitas", q.get("visitas"))));
        on("onlineusers.php", q -> List.of(db.upsert("online", "email", q)));
        on("recuperarusuariobusca2.php", q -> byTempo(db.filter("online", r -> String.valueOf(r.get("nome")).toLowerCase()
                .contains(q.getOrDefault("nome", "").toLowerCase())), q));
        on("recuperarusuariobusca3.php", q -> byTempo(db.filter("online", r -> !q.getOrDefault("tempo", "").matches("\\d+")
                || Db.num(r.get("tempo")) < Db.num(q.get("tempo"))), q));
        on("recuperarusuario.php", q -> {
            List<Map<String, Object>> l = db.filter("usuarios", r -> true);
            l.sort(Comparator.comparingLong(r -> -Db.num(r.get("pontos"))));
            return top(l, q.get("limite"));
        });
        on("recuperaradminstrador.php", q -> db.where("administradores.php", "email", q.get("email")));
        // Name searches (UsuariosLista, Administradores) and the friends list (Amigos).
        for (String[] b : new String[][]{{"recuperarusuariobusca.php", "usuarios"}, {"recuperaradminstradores.php", "administradores.php"}})
            on(b[0], q -> db.filter(b[1], r -> String.valueOf(r.get("nome")).toLowerCase().contains(q.getOrDefault("nome", "").toLowerCase())));
        on("recuperardadosamigos.php", q -> db.where("addamigos.php", "email", q.get("email")));

        // Points and otacoins (ads rewards, gifts, shop).
        on("addusernovoatualizarpontos2.php", q -> one(Db.inc(db.one("usuarios", "email", q.get("email")), "pontos", Db.num(q.get("pontos")))));
        on("recuperarotacoins.php", q -> db.where("otacoins", "email", q.get("email")));
        on("addotacoins.php", q -> {
            Map<String, Object> r = db.one("otacoins", "email", q.get("email"));
            if (r == null) return List.of(db.add("otacoins", q));
            return one(q.containsKey("id") ? put(r, "otacoins", q.get("otacoins")) : Db.inc(r, "otacoins", Db.num(q.get("otacoins"))));
        });
        on("recuperarpontoseotacoins.php", q -> {
            Map<String, Object> u = db.one("usuarios", "email", q.get("email")), o = db.one("otacoins", "email", q.get("email"));
            return List.of(Map.of("email", String.valueOf(q.get("email")), "pontos", u == null ? "0" : String.valueOf(u.get("pontos")),
                    "otacoins", o == null ? "0" : String.valueOf(o.get("otacoins"))));
        });
        on("recuperarusuariopontos.php", q -> give("usuarios", "pontos", q.get("pontos"), q));
        on("recuperarusuariootacoins.php", q -> give("otacoins", "otacoins", q.get("otacoins"), q));
        on("recuperarusuariotrocas.php", q -> {
            Map<String, Object> u = db.one("usuarios", "email", q.get("email"));
            if (u == null) return List.of();
            if ("troca".equals(q.get("tipo"))) {
                Db.inc(u, "pontos", Db.num(q.get("pontos")));
                Db.inc(db.one("otacoins", "email", q.get("email")), "otacoins", -Db.num(q.get("otacoins")));
            } else {
                Db.inc(u, "pontos", -Db.num(q.get("pontos")));
                u.put("verificado", q.get("verificado"));
            }
            return List.of(u);
        });

        // Blocks between users (BloquearUsers, UsuariosBlock) and the admin block (DetailActivity, PaginaDeBloqueio).
        on("bloqueiosusers.php", q -> List.of(db.add("bloqueiosusers", q)));
        on("recuperarbloqueadosusers.php", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : db.where("bloqueiosusers", "email", q.get("email"))) {
                Map<String, Object> o = new LinkedHashMap<>(r);
                o.put("email", r.get("emailoutro"));
                out.add(o);
            }
            return out;
        });
        on("recuperarbloqueadosusers2.php", q -> db.filter("bloqueiosusers", r -> Db.eq(r.get("email"), q.get("emailoutro"))
                && Db.eq(r.get("emailoutro"), q.get("email"))));
        on("removerbloqueadosusers.php", q -> db.del("bloqueiosusers", r -> Db.eq(r.get("email"), q.get("email"))
                && Db.eq(r.get("emailoutro"), q.get("emailoutro"))));
        on("recuperarbloqueados.php", q -> db.where("bloqueios.php", "email", q.get("bloqueio")));
        on("removerbloqueados.php", q -> db.del("bloqueios.php", r -> Db.eq(r.get("email"), q.get("bloqueio"))));
        on("removerbloqueados2.php", q -> db.del("bloqueios.php", r -> Db.eq(r.get("email"), q.get("bloqueio"))));

        // Follows: seguidores.php stores (follower, followed as emailoutro); seguindo.php (followed, follower as emailoutro).
        for (String s : new String[]{"seguidores", "seguindo"}) {
            on(s + ".php", q -> {
                db.del(s, r -> Db.eq(r.get("email"), q.get("email")) && Db.eq(r.get("emailoutro"), q.get("emailoutro")));
                return List.of(db.add(s, q));
            });
            on("recuperar" + s + ".php", q -> db.where(s, "emailoutro", q.get("email")));
        }

        // Chat messages stored by the socket servers (Sockets), read and deleted here.
        on("recuperarmensagemgr.php", q -> Sockets.history(db.where("mensagens", "grupo",
                Sockets.group(q.get("idgrupo"), q.get("nome"))), q.getOrDefault("limite", "")));
        on("recuperarmensagempv.php", q -> Sockets.history(db.where("mensagens", "chave", q.get("nome")), q.getOrDefault("limite", "")));
        for (String s : new String[]{"deletarMensagemprivada.php", "deletarMensagempublica.php", "deletarmensagemprivadanovo.php"})
            on(s, q -> db.del("mensagens", r -> Db.eq(r.get("id"), q.get("id"))));
        on("conversas2.php", q -> {
            db.del("conversas", r -> Db.eq(r.get("email"), q.get("email")) && Db.eq(r.get("emailoutro"), q.get("emailoutro")));
            return List.of(db.add("conversas", q));
        });
        // Conversas: one user's conversations, newest first; opening one marks it seen.
        on("recuperarconversas2.php", q -> db.where("conversas", "email", q.get("email")));
        on("conversasstatus.php", q -> {
            List<Map<String, Object>> l = db.filter("conversas", r -> Db.eq(r.get("email"), q.get("email"))
                    && Db.eq(r.get("emailoutro"), q.get("emailoutro")));
            l.forEach(r -> r.put("visualizado", q.get("visualizado")));
            return l;
        });

        // Groups (Grupos, ChatPublicoFirebase).
        on("criargrupotipo.php", q -> List.of(db.add("grupos", q)));
        on("recuperardadosgrupotipo.php", q -> db.filter("grupos", r -> String.valueOf(r.get("nome")).toLowerCase()
                .contains(q.getOrDefault("nome", "").toLowerCase())));
        on("recuperardadosgrupotipo2.php", q -> page("grupos", q, r -> true));
        on("recuperardadosgrupotipoindividual.php", q -> db.where("grupos", "id", q.get("id")));
        on("recuperardadosgrupotipot.php", q -> List.of(Map.of("grupos", String.valueOf(db.t("grupos").size()))));
        on("updatetipogrupo.php", q -> set("grupos", q));
        on("deletargrupo.php", q -> db.del("grupos", r -> Db.eq(r.get("id"), q.get("id"))));

        // The image and emoji pickers (FromApp, MyEmojins): the names of the files held, served at LINK46 and LINK53.
        on("imagemlista2", q -> Backend.names("publicoImagens"));
        on("carregaremojins.json", q -> Backend.names("emojins"));

        // Uploaded files (Backend.upload): unlink.php?name= removes one.
        on("unlink.php", q -> {
            db.del("arquivos", r -> Db.eq(r.get("nome"), q.get("name")));
            return backend.uploads.resolve(q.getOrDefault("name", "").replaceAll("[/\\\\]", "")).toFile().delete() ? "1" : "0";
        });
    }

    // ---- helpers ----

    private static boolean has(Object v) {
        return v != null && !v.toString().isEmpty() && !v.toString().equals("null");
    }

    private static List<Map<String, Object>> one(Map<String, Object> row) {
        return row == null ? List.of() : List.of(row);
    }

    private static Map<String, Object> put(Map<String, Object> row, String k, Object v) {
        if (row != null) row.put(k, v);
        return row;
    }

    /** The first limite rows (100 when not given). */
    private static List<Map<String, Object>> top(List<Map<String, Object>> rows, String limite) {
        int n = limite != null && limite.matches("\\d+") ? Integer.parseInt(limite) : 100;
        return new ArrayList<>(rows.subList(0, Math.min(n, rows.size())));
    }

    /** Newest first; with a numeric id only rows older than it, with an email only that user's. */
    private List<Map<String, Object>> page(String table, Map<String, String> q, Predicate<Map<String, Object>> p) {
        String id = q.getOrDefault("id", "");
        return top(db.filter(table, r -> p.test(r) && (!id.matches("\\d+") || Db.num(r.get("id")) < Db.num(id))
                && (!q.containsKey("email") || Db.eq(r.get("email"), q.get("email")))), q.get("limite"));
    }

    private List<Map<String, Object>> byTempo(List<Map<String, Object>> rows, Map<String, String> q) {
        rows.sort(Comparator.comparingLong(r -> -Db.num(r.get("tempo"))));
        return top(rows, q.get("limite"));
    }

    /** Sets the sent fields on the row whose id is sent. */
    private List<Map<String, Object>> set(String table, Map<String, String> q) {
        Map<String, Object> row = db.one(table, "id", q.get("id"));
        if (row != null) row.putAll(q);
        return one(row);
    }

    private Map<String, Object> post(String table, Map<String, String> q) {
        Map<String, Object> row = db.add(table, q);
        row.putIfAbsent("criado", new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date()));
        for (String k : new String[]{"star", "views", "comentarios"}) row.putIfAbsent(k, "0");
        return row;
    }

    /** Moves an amount of a field from email2's row to email's row (gifts of points or otacoins). */
    private List<Map<String, Object>> give(String table, String field, String amount, Map<String, String> q) {
        Map<String, Object> to = db.one(table, "email", q.get("email")), from = db.one(table, "email", q.get("email2"));
        if (to == null || from == null || Db.num(from.get(field)) < Db.num(amount)) return List.of();
        Db.inc(from, field, -Db.num(amount));
        return List.of(Db.inc(to, field, Db.num(amount)));
    }
}
