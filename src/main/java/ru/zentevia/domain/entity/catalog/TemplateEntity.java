/*
 * Immutable template value pairing an int templateId with a title; RouteDataEntity compares lists
 * of these element by element.
 */
package ru.zentevia.domain.entity.catalog;

import org.jetbrains.annotations.NotNull;

public final class TemplateEntity {

    public final int templateId;

    @NotNull
    public final String title;

    public TemplateEntity(int templateId, @NotNull String title) {
        this.templateId = templateId;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof TemplateEntity) {
            TemplateEntity other = (TemplateEntity) o;
            return templateId == other.templateId && title.equals(other.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * templateId plus the title hash, so templateId 2 with title "a" gives 62
        // + 97 = 159.
        return 31 * templateId + title.hashCode();
    }

    @Override
    public String toString() {
        return "TemplateEntity(templateId=" + templateId + ", title=" + title + ")";
    }
}
