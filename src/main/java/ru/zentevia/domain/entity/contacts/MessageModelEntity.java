/*
 * Immutable message model that joins its metadata entity with an ordered list of screen data
 * entities forming its content.
 */
package ru.zentevia.domain.entity.contacts;

import java.util.List;
import java.util.Objects;

import ru.zentevia.domain.entity.common.SDUIScreenDataEntity;

public final class MessageModelEntity {
    public final MessageMetaInfoEntity meta;
    public final List<SDUIScreenDataEntity> content;

    public MessageModelEntity(MessageMetaInfoEntity meta, List<SDUIScreenDataEntity> content) {
        Objects.requireNonNull(meta);
        Objects.requireNonNull(content);
        this.meta = meta;
        // The list is stored by reference, so equality follows its elements in order and changes
        // when the caller changes the list.
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageModelEntity)) return false;
        MessageModelEntity messageModelEntity = (MessageModelEntity) other;
        return this.meta.equals(messageModelEntity.meta) && this.content.equals(messageModelEntity.content);
    }

    @Override
    public int hashCode() {
        // An empty content list hashes to 1, so two models with equal meta and empty content share
        // a hash and compare equal.
        return (this.meta.hashCode() * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
        return "MessageModelEntity(meta=" + this.meta + ", content=" + this.content + ")";
    }
}
