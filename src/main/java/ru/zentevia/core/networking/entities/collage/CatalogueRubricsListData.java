/*
 * Holds one catalogue level as Gson maps it from JSON: three audience categories, the section path
 * and title, a flag for the last level, and the rubrics under it. Every field is read and replaced
 * only through plain getters and setters, with no checks or copying.
 */
package ru.zentevia.core.networking.entities.collage;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

public final class CatalogueRubricsListData {
    public static final int $stable = 8;

    @SerializedName("child")
    private Category children;

    @SerializedName("female")
    private Category female;

    @SerializedName("male")
    private Category male;

    /**
     * The "" and false defaults last only when the key is absent. These are object types, so Gson
     * writes an explicit JSON null over them.
     */
    @SerializedName("sectionPath")
    private String path = "";

    @SerializedName("isLastSectionLvl")
    private Boolean isLastSectionLvl = false;

    @SerializedName("title")
    private String title = "";

    /**
     * Starts as Kotlin's shared read-only empty list, so replace it through setRubrics rather than
     * adding to it. Calling add on the default throws UnsupportedOperationException.
     */
    @SerializedName("sections")
    private List<CatalogueRubric> rubrics = EmptyList.INSTANCE;

    public final Category getChildren() {
        return children;
    }

    public final Category getFemale() {
        return female;
    }

    public final Category getMale() {
        return male;
    }

    public final String getPath() {
        return path;
    }

    public final List<CatalogueRubric> getRubrics() {
        return rubrics;
    }

    public final String getTitle() {
        return title;
    }

    public final Boolean isLastSectionLvl() {
        return isLastSectionLvl;
    }

    public final void setChildren(Category category) {
        this.children = category;
    }

    public final void setFemale(Category category) {
        this.female = category;
    }

    public final void setLastSectionLvl(Boolean isLastSectionLvl) {
        this.isLastSectionLvl = isLastSectionLvl;
    }

    public final void setMale(Category category) {
        this.male = category;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setRubrics(List<CatalogueRubric> rubrics) {
        this.rubrics = rubrics;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
