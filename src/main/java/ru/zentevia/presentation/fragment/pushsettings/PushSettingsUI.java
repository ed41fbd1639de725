/*
 * Holds one push setting row: a numeric id, a display name and a mutable enabled flag. equals,
 * hashCode and toString cover all three fields, so toggling enabled changes both equality and
 * hash.
 */
package ru.zentevia.presentation.fragment.pushsettings;

public final class PushSettingsUI {
    public final int id;
    public final String name;
    /**
     * Since enabled feeds equals and hashCode, changing it while the object is a key in a hashed
     * set or map leaves it unreachable there.
     */
    public boolean enabled;

    public PushSettingsUI(int id, String name, boolean enabled) {
        name.getClass();
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PushSettingsUI) {
            PushSettingsUI pushSettingsUI = (PushSettingsUI) obj;
            return this.id == pushSettingsUI.id && this.name.equals(pushSettingsUI.name) && this.enabled == pushSettingsUI.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses; for example, id 2, name "a" (hash
        // 97) and enabled true give (97 + 62) * 31 + 1231 = 6160.
        return (this.name.hashCode() + this.id * 31) * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        boolean enabled = this.enabled;
        StringBuilder sb = new StringBuilder("PushSettingsUI(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(")");
        return sb.toString();
    }
}
