/*
 * Converts lists of DropRecord to and from a JSON array of objects keyed "event", "reason" and
 * "count". Both directions use the same three keys, so the output of toJson can be read back by
 * fromJson.
 */
package ru.ok.tracer.base.drop;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DropRecordSerializer {

    public static final DropRecordSerializer instance = new DropRecordSerializer();

    private DropRecordSerializer() {
    }

    public static ListBuilder fromJson(JSONArray jsonArray) throws JSONException {
        // The builder is filled element by element and then frozen by build() into a read-only
        // list.
        ListBuilder list = (ListBuilder) CollectionsKt.createListBuilder();
        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            // getJSONObject, getString and getInt throw JSONException when an element is not an
            // object or lacks a key, so one malformed entry fails the whole parse.
            JSONObject record = jsonArray.getJSONObject(i);
            list.add(new DropRecord(
                    Objects.requireNonNull(record.getString("event")),
                    Objects.requireNonNull(record.getString("reason")),
                    record.getInt("count")
            ));
        }
        return (ListBuilder) CollectionsKt.build(list);
    }

    public static JSONArray toJson(List<DropRecord> list) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        // An empty list yields an empty JSON array.
        for (DropRecord record : list) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event", record.event);
            jsonObject.put("reason", record.reason);
            jsonObject.put("count", record.count);
            jsonArray.put(jsonObject);
        }

        return jsonArray;
    }
}
