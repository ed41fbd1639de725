/*
 * Immutable info block: a title, an int type, a list of InfoDeliveryEntity entries and one
 * ButtonDeliveryEntity, compared by all four. Equality of the list and button relies on those
 * classes' own equals, which compare their strings and lists by content.
 */
package ru.zentevia.domain.entity.profile;

import java.util.List;
import java.util.Objects;

public final class InfoBlockDeliveryEntity {
    public final String title;
    public final int type;
    public final List<InfoDeliveryEntity> list;
    public final ButtonDeliveryEntity buttonDeliveryEntity;

    /**
     * Title, list and button must be non-null; type is any int, and an empty list is accepted.
     */
    public InfoBlockDeliveryEntity(String title, int type, List<InfoDeliveryEntity> list, ButtonDeliveryEntity buttonDeliveryEntity) {
        Objects.requireNonNull(title);
        Objects.requireNonNull(list);
        Objects.requireNonNull(buttonDeliveryEntity);
        this.title = title;
        this.type = type;
        this.list = list;
        this.buttonDeliveryEntity = buttonDeliveryEntity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InfoBlockDeliveryEntity) {
                InfoBlockDeliveryEntity entity = (InfoBlockDeliveryEntity) other;
                if (this.title.equals(entity.title) && this.type == entity.type && this.list.equals(entity.list) && this.buttonDeliveryEntity.equals(entity.buttonDeliveryEntity)) {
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
        // Fold order is title, type, list, button. For example, type 2 is added after title hash *
        // 31, then multiplied by 31 twice more before the button hash is added.
        int result = ((this.title.hashCode() * 31 + this.type) * 31 + this.list.hashCode()) * 31;
        return this.buttonDeliveryEntity.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "InfoBlockDeliveryEntity(title=" + this.title + ", type=" + this.type + ", list=" + this.list + ", buttonDeliveryEntity=" + this.buttonDeliveryEntity + ")";
    }
}
