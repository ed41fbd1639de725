/*
 * Immutable record of one captured request for the debug screen, holding an id, a URL, parameter
 * and JSON strings, and a time. Equality covers all five fields, and hashCode is built from the
 * same fields, so equal instances always hash alike.
 */
package ru.zentevia.presentation.fragment.debug.model;

import androidx.annotation.NonNull;

public final class RequestUIModel {

    public final long id;
    @NonNull
    public final String url;
    @NonNull
    public final String params;
    @NonNull
    public final String json;
    public final long time;

    public RequestUIModel(long id, @NonNull String url, @NonNull String params, @NonNull String json, long time) {
        this.id = id;
        this.url = url;
        this.params = params;
        this.json = json;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestUIModel)) return false;
        RequestUIModel model = (RequestUIModel) o;
        return id == model.id &&
                url.equals(model.url) &&
                params.equals(model.params) &&
                json.equals(model.json) &&
                time == model.time;
    }

    @Override
    public int hashCode() {
        // A long is folded to an int by XOR-ing its high half into its low half; for id = 2^32 + 1
        // this gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + url.hashCode();
        result = 31 * result + params.hashCode();
        result = 31 * result + json.hashCode();
        result = 31 * result + (int) (time ^ (time >>> 32));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Strings are appended as they are, without quotes, so an empty field shows as nothing
        // after its equals sign.
        sb.append("RequestUIModel(id=").append(id);
        sb.append(", url=").append(url);
        sb.append(", params=").append(params);
        sb.append(", json=").append(json);
        sb.append(", time=").append(time);
        sb.append(")");
        return sb.toString();
    }
}
