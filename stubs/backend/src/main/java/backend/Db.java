/*
 * Part of the stand-in for the app's backend (see Backend.java): the one generic store. Tables are
 * lists of rows, a row is a map of the fields its sender sent (all text) plus an "id" given here.
 * Callers hold the Db lock (synchronized on the Db) while they read or write.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;

final class Db {
    private final Map<String, List<Map<String, Object>>> tables = new TreeMap<>();
    private int seq;

    List<Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Stores a copy of the fields as a new row with the next id, and returns the row. */
    Map<String, Object> add(String table, Map<String, ?> fields) {
        Map<String, Object> row = new LinkedHashMap<>(fields);
        row.put("id", String.valueOf(++seq));
        t(table).add(row);
        return row;
    }

    /** Rows whose field k equals v, newest first. */
    List<Map<String, Object>> where(String table, String k, Object v) {
        return filter(table, r -> eq(r.get(k), v));
    }

    List<Map<String, Object>> filter(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> rows = t(table);
        for (int i = rows.size() - 1; i >= 0; i--) if (p.test(rows.get(i))) out.add(rows.get(i));
        return out;
    }

    Map<String, Object> one(String table, String k, Object v) {
        List<Map<String, Object>> l = where(table, k, v);
        return l.isEmpty() ? null : l.get(0);
    }

    List<Map<String, Object>> del(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> gone = filter(table, p);
        t(table).removeAll(gone);
        return gone;
    }

    /** Updates the row whose field k equals fields[k] (or adds one); fields named in keep stay as stored. */
    Map<String, Object> upsert(String table, String k, Map<String, ?> fields, String... keep) {
        Map<String, Object> row = one(table, k, fields.get(k));
        if (row == null) return add(table, fields);
        Map<String, Object> kept = new LinkedHashMap<>(fields);
        for (String f : keep) if (row.containsKey(f)) kept.remove(f);
        kept.remove("id");
        row.putAll(kept);
        return row;
    }

    static boolean eq(Object a, Object b) {
        return Objects.equals(a == null ? null : a.toString(), b == null ? null : b.toString());
    }

    static long num(Object v) {
        try { return Long.parseLong(String.valueOf(v).trim()); } catch (NumberFormatException e) { return 0; }
    }

    /** Adds n to a numeric field of a row and returns the row. */
    static Map<String, Object> inc(Map<String, Object> row, String field, long n) {
        if (row != null) row.put(field, String.valueOf(num(row.get(field)) + n));
        return row;
    }
}
