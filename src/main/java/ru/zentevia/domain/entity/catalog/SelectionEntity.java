/*
 * Immutable selection value holding a URL, a long id and a link string, compared and hashed on all
 * three fields.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class SelectionEntity {

    @NotNull
    public final String url;

    public final long id;

    @NotNull
    public final String link;

    /**
     * The templateId argument is stored in id and linkTitle in link; both strings must be non-null
     * since equals and hashCode use them directly.
     */
    public SelectionEntity(@NotNull String url, long templateId, @NotNull String linkTitle) {
        this.url = url;
        this.id = templateId;
        this.link = linkTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof SelectionEntity) {
            SelectionEntity other = (SelectionEntity) o;
            return url.equals(other.url) && id == other.id && link.equals(other.link);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31 * url.hashCode();
        // The long id is folded to an int by XOR of its halves, so an id of 5 contributes 5.
        result = 31 * (result + (int) (id ^ (id >>> 32)));
        return result + link.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionEntity(url=" + url + ", id=" + id + ", link=" + link + ")";
    }
}
