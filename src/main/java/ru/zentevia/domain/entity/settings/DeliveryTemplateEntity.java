/*
 * Holds a delivery template's name, count, id and showMenuButton flag as an immutable value with
 * field-by-field equality.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class DeliveryTemplateEntity {
    @NonNull
    public final String name;
    public final int count;
    public final long id;
    public final boolean showMenuButton;

    /**
     * Only name is null-checked. The count, id and flag are stored without checks.
     */
    public DeliveryTemplateEntity(@NonNull String name, int count, long id, boolean showMenuButton) {
        Objects.requireNonNull(name);
        this.name = name;
        this.count = count;
        this.id = id;
        this.showMenuButton = showMenuButton;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryTemplateEntity)) {
            return false;
        }
        DeliveryTemplateEntity entity = (DeliveryTemplateEntity) o;
        return name.equals(entity.name) && count == entity.count && id == entity.id
                && showMenuButton == entity.showMenuButton;
    }

    @Override
    public final int hashCode() {
        // Hash example: name hash 1, count 2, id 3 and showMenuButton false give
        // ((1*31+2)*31+3)*31+1237. That is 33, then 1026, then 31806+1237 = 33043.
        int result = name.hashCode();
        result = result * 31 + count;
        result = result * 31 + (int) (id ^ (id >>> 32));
        return result * 31 + (showMenuButton ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DeliveryTemplateEntity(name=" + name + ", count=" + count + ", id=" + id + ", showMenuButton="
                + showMenuButton + ")";
    }
}
