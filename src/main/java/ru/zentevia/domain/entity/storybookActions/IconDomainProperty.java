/*
 * Immutable DomainProperty wrapping a single non-null icon URL string. Two instances are equal
 * exactly when their URL strings are equal, and the hash is the string's own hash.
 */
package ru.zentevia.domain.entity.storybookActions;

import ru.zentevia.domain.entity.commonSD.DomainProperty;

public final class IconDomainProperty implements DomainProperty {
    public final String iconUrl;

    public IconDomainProperty(String iconUrl) {
        // This check at construction is what lets equals and hashCode dereference iconUrl without
        // guarding against null.
        if (iconUrl == null) {
            throw new NullPointerException("iconUrl");
        } else {
            this.iconUrl = iconUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IconDomainProperty) {
                IconDomainProperty otherItem = (IconDomainProperty) other;
                return iconUrl.equals(otherItem.iconUrl);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return iconUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "IconDomainProperty(iconUrl=" + iconUrl + ')';
    }
}
