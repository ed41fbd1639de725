/*
 * Serializable holder for rubric navigation state: breadcrumb and section lists of
 * EntityItemSection, additional params, catalogue, parent id, category name and an int from value.
 * The lists and additional params are created in the constructor, while catalogue and categoryName
 * stay null until set or reset. Setters store whatever they receive, including the caller's list
 * objects.
 */
package ru.zentevia.fragment.filters.entities;

import java.io.Serializable;
import java.util.ArrayList;

import ru.zentevia.server.entities.items.EntityItemSection;

public class RubricParams implements Serializable {

    /**
     * Public string key; nothing in this class reads it.
     */
    public static final String RUBRIC_PARAMS = "rubric_params";

    private ArrayList<EntityItemSection> breadCrumbs;
    private ArrayList<EntityItemSection> sections;
    private AdditionalParams additionalParams;
    private String catalogue;
    private long parentId;
    private String categoryName;
    private int from;

    public RubricParams() {
        breadCrumbs = new ArrayList<>();
        sections = new ArrayList<>();
        additionalParams = new AdditionalParams();
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<EntityItemSection> getBreadCrumbs() {
        return breadCrumbs;
    }

    public void setBreadCrumbs(ArrayList<EntityItemSection> breadCrumbs) {
        this.breadCrumbs = breadCrumbs;
    }

    public ArrayList<EntityItemSection> getSections() {
        return sections;
    }

    public void setSections(ArrayList<EntityItemSection> sections) {
        this.sections = sections;
    }

    public AdditionalParams getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(AdditionalParams additionalParams) {
        this.additionalParams = additionalParams;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Clears only parentId, categoryName and catalogue, to 0 and empty strings; breadcrumbs,
     * sections, additional params and from are kept. Unlike the FilterParams clear methods,
     * catalogue becomes empty rather than the default label.
     */
    public void resetRubricParams(){
        parentId = 0;
        categoryName = "";
        catalogue = "";
    }

}
