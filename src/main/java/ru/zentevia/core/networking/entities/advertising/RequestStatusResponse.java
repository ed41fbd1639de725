/*
 * Adds a "data" object, matched by field name, to the shared default response; it reports whether
 * a request succeeded and carries any error message.
 */
package ru.zentevia.core.networking.entities.advertising;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public final class RequestStatusResponse extends EntityDefaultData {
    public static final int $stable = 8;
    private StatusData data;

    public final StatusData getData() {
        return this.data;
    }

    public final void setData(StatusData statusData) {
        this.data = statusData;
    }
}
