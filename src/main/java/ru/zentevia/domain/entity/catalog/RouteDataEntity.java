/*
 * Immutable bundle of the data for one catalog route: a template list, a single selection, a
 * rubric list and a banner list. Equality and hashing go through List.equals and List.hashCode,
 * which compare elements in order using TemplateEntity, SelectionEntity, RubricEntity and
 * BannerEntity equality, so the same items in a different order make unequal objects.
 */
package ru.zentevia.domain.entity.catalog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RouteDataEntity {

    @NotNull
    public final List<TemplateEntity> templates;

    @NotNull
    public final SelectionEntity selection;

    @NotNull
    public final List<RubricEntity> rubrics;

    @NotNull
    public final List<BannerEntity> banners;

    public RouteDataEntity(
            @NotNull List<TemplateEntity> templates,
            @NotNull SelectionEntity selection,
            @NotNull List<RubricEntity> rubrics,
            @NotNull List<BannerEntity> banners
    ) {
        // The lists are stored by reference rather than copied, so a caller that later edits one
        // changes this object's equality and hash.
        this.templates = templates;
        this.selection = selection;
        this.rubrics = rubrics;
        this.banners = banners;
    }

    @Override
    public boolean equals(Object o) {
        if (this ==  o) {
            return true;
        } else if (o instanceof RouteDataEntity) {
            RouteDataEntity other = (RouteDataEntity) o;
            return templates.equals(other.templates) && selection.equals(other.selection) &&
                    rubrics.equals(other.rubrics) && banners.equals(other.banners);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 31 * templates.hashCode();
        result = 31 * (result + selection.hashCode());
        result = 31 * (result + rubrics.hashCode());
        return result + banners.hashCode();
    }

    @Override
    public String toString() {
        return "RouteDataEntity(templates=" + templates + ", selection=" + selection + ", " +
                "rubrics=" + rubrics + ", banners=" + banners + ")";
    }
}
