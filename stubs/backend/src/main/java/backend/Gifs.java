/*
 * Stand-in for the two GIF search services the GIF tabs call, which cannot be reached here: Giphy
 * (api.giphy.com/v1/{gifs|stickers}/search, read by Giphy.rodar) and Tenor (g.tenor.com/v1/search, read
 * by Tenor.rodar). A search answers, in each service's shape, the GIF files the backend stand-in holds
 * (held/gifs) whose names contain the query, all of them for an empty query; Backend serves those files
 * (on media.example).
 */
package backend;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Gifs {
    private Gifs() {
    }

    static Map<String, Object> search(String host, Map<String, String> q) {
        String query = q.getOrDefault("q", "").toLowerCase();
        boolean tenor = host.equals("g.tenor.com");
        List<Object> found = Backend.names("gifs").stream().filter(n -> n.toLowerCase().contains(query))
                .limit(q.getOrDefault("limit", "").matches("\\d+") ? Long.parseLong(q.get("limit")) : Long.MAX_VALUE)
                .map(n -> Map.of("url", "https://media.example/gifs/" + n))
                .map(gif -> tenor ? Map.of("media", List.of(Map.of("gif", gif))) : Map.of("images", Map.of("original", gif)))
                .collect(Collectors.toList());
        return Map.of(tenor ? "results" : "data", found);
    }
}
