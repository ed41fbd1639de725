/*
 * Produces the CREATE TABLE IF NOT EXISTS statement for the seven-column cache table SqlCore
 * creates, by writing each name/type pair followed by a comma.
 */
package server;

import android.util.Pair;

import java.util.ArrayList;

class Table {

    public Table() {
    }

    public static String createTableSql() {
        Framework framework = new Framework("cache");
        ArrayList<Pair<String, String>> items = framework.items;
        // id autoincrements, so each inserted row gets a new key without the caller supplying one.
        items.add(new Pair<>("id", "INTEGER PRIMARY KEY AUTOINCREMENT"));
        items.add(new Pair<>("time", "NUMERIC"));
        items.add(new Pair<>("url", "TEXT"));
        items.add(new Pair<>("params_hash", "INTEGER"));
        items.add(new Pair<>("params", "TEXT"));
        items.add(new Pair<>("json", "TEXT"));
        items.add(new Pair<>("error", "INTEGER"));

        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE IF NOT EXISTS ").append(framework.name).append(" (");
        for (Pair<String, String> item : items) {
            sql.append(item.first); // Column name
            sql.append(" ");
            sql.append(item.second); // Type
            sql.append(",");
        }
        // Drops the comma after the last column, so "error INTEGER," ends as "error INTEGER);".
        sql = new StringBuilder(sql.substring(0, sql.length() - 1));
        sql.append(");");
        return sql.toString();
    }
}
