/*
 * Immutable record of a request: a numeric id, url, params and json strings, and a long time
 * value. Every field takes part in equals and hashCode, so the same url and params stored at
 * different times are different values.
 */
package ru.zentevia.domain.entity.persistence;

import java.util.Objects;

public final class RequestEntity {
    public final long id;
    public final String url;
    public final String params;
    public final String json;
    public final long time;

    /**
     * The three strings must be non-null; id and time accept any long, including zero or negative.
     */
    public RequestEntity(long id, String url, String params, String json, long time) {
        Objects.requireNonNull(url);
        Objects.requireNonNull(params);
        Objects.requireNonNull(json);
        this.id = id;
        this.url = url;
        this.params = params;
        this.json = json;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestEntity) {
                RequestEntity entity = (RequestEntity) other;
                if (this.id == entity.id && this.url.equals(entity.url) && this.params.equals(entity.params) && this.json.equals(entity.json) && this.time == entity.time) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32-bit halves, as Long.hashCode
        // does. For id 1L<<32 that gives 1; each later field is then added after multiplying by
        // 31.
        long id = this.id;
        int result = (int) (id ^ id >>> 32) * 31;
        result = (result + this.url.hashCode()) * 31;
        result = (result + this.params.hashCode()) * 31;
        result = (result + this.json.hashCode()) * 31;
        long time = this.time;
        return result + (int) (time ^ time >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("RequestEntity(id=").append(this.id).append(", url=").append(this.url).append(", params=");
        return builder.append(this.params).append(", json=").append(this.json).append(", time=").append(this.time).append(")").toString();
    }
}
