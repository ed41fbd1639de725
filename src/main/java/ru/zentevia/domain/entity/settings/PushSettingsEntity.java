/*
 * Represents one push setting, with an int id, a name and an enabled flag, as an immutable value
 * compared on all three fields.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class PushSettingsEntity {
    public final int id;
    @NonNull
    public final String name;
    public final boolean enabled;

    /**
     * Only name is null-checked. A zero or negative id is stored as is.
     */
    public PushSettingsEntity(int id, @NonNull String name, boolean enabled) {
        Objects.requireNonNull(name);
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushSettingsEntity)) {
            return false;
        }
        PushSettingsEntity entity = (PushSettingsEntity) o;
        return id == entity.id && name.equals(entity.name) && enabled == entity.enabled;
    }

    @Override
    public final int hashCode() {
        // Example: id 2, name hash 7 and enabled true give (2*31+7)*31+1231. That is 69*31 = 2139,
        // plus 1231, giving 3370.
        int result = id;
        result = result * 31 + name.hashCode();
        return result * 31 + (enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PushSettingsEntity(id=" + id + ", name=" + name + ", enabled=" + enabled + ")";
    }
}
