/*
 * Immutable wrapper around one int action id, compared and hashed by that value alone.
 */
package ru.zentevia.domain.entity.safePurchase;

import unnamed.ComposeUtils2;

public final class ActionIdEntity {
    public final int actionId;

    public ActionIdEntity(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionIdEntity)) {
            return false;
        }
        if (this.actionId != ((ActionIdEntity) obj).actionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The raw id gives equal hashes exactly when equals holds, and TemplateItemEntity hashes
        // action.actionId directly on the strength of this.
        return this.actionId;
    }

    @Override
    public final String toString() {
        // The printed label is "id", not actionId.
        return ComposeUtils2.formatWithInt(this.actionId, "ActionIdEntity(id=", ")");
    }
}
