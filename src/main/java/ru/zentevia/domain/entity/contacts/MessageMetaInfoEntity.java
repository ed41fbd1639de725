/*
 * Immutable metadata for one message: a send date string, a preview text, a collapsed flag and an
 * avatar URL string, where the three strings are required non-null.
 */
package ru.zentevia.domain.entity.contacts;

import java.util.Objects;

public final class MessageMetaInfoEntity {
    public final String dateSend;
    public final String textPreview;
    public final boolean defaultCollapsed;
    public final String avatarUrl;

    public MessageMetaInfoEntity(String dateSend, String textPreview, boolean defaultCollapsed, String avatarUrl) {
        // Each string is checked before any field is set, so a null in any of the three throws
        // NullPointerException and no object is built.
        Objects.requireNonNull(dateSend);
        Objects.requireNonNull(textPreview);
        Objects.requireNonNull(avatarUrl);
        this.dateSend = dateSend;
        this.textPreview = textPreview;
        this.defaultCollapsed = defaultCollapsed;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageMetaInfoEntity)) return false;
        MessageMetaInfoEntity messageMetaInfoEntity = (MessageMetaInfoEntity) other;
        return this.dateSend.equals(messageMetaInfoEntity.dateSend) && this.textPreview.equals(messageMetaInfoEntity.textPreview) && this.defaultCollapsed == messageMetaInfoEntity.defaultCollapsed && this.avatarUrl.equals(messageMetaInfoEntity.avatarUrl);
    }

    @Override
    public int hashCode() {
        int result = this.dateSend.hashCode();
        // Uses the standard 31-based chain in field order; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so the flag still changes the hash.
        return (((((result * 31) + this.textPreview.hashCode()) * 31) + Boolean.hashCode(this.defaultCollapsed)) * 31) + this.avatarUrl.hashCode();
    }

    @Override
    public String toString() {
        return "MessageMetaInfoEntity(dateSend=" + this.dateSend + ", textPreview=" + this.textPreview + ", defaultCollapsed=" + this.defaultCollapsed + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
