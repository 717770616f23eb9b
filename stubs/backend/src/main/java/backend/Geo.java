/*
 * Stand-in for the geolocation service ip-api.com (http://ip-api.com/json, asked by Entrar after a
 * sign-in for the caller's place). It holds no places: it answers as the service does for an address
 * it has none for, by the caller's range. The backend stand-in serves on a loopback address, so its
 * callers come from a reserved range: no country, no city.
 */
package backend;

import java.net.InetAddress;
import java.util.Map;

final class Geo {
    private Geo() {
    }

    static Map<String, Object> answer(InetAddress caller) {
        String range = caller.isSiteLocalAddress() ? "private range"
                : caller.isLoopbackAddress() || caller.isLinkLocalAddress() || caller.isAnyLocalAddress() ? "reserved range" : "invalid query";
        return Map.of("status", "fail", "message", range, "query", caller.getHostAddress());
    }
}
