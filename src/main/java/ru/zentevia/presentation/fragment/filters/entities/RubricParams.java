package ru.zentevia.presentation.fragment.filters.entities;

import java.io.Serializable;
import java.util.ArrayList;

import ru.zentevia.common.model.itemEntity.EntityItemSection;
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams;

/**
 * Serializable, so every element put into these raw lists must be serializable as well.
 */
public class RubricParams implements Serializable {
    public int rubricId;
    /**
     * Name and slug start as null, unlike rubricQuery, which starts as "".
     */
    public String rubricName;
    public String rubricSlug;
    public String rubricQuery = "";
    public ArrayList rubricTags = new ArrayList();
    public ArrayList rubricFilters = new ArrayList();
    public ArrayList rubricSorts = new ArrayList();
    public ArrayList rubricItems = new ArrayList();
    public AdditionalParams additionalParams = new AdditionalParams();
    public boolean isRubricSelected = false;
    public long rubricTimestamp;
    /** The section the search is limited to (0: none), as the legacy works.SearchFragment sets it. */
    public long parentId;

    // Rubric state of the filter screen (FilterFragment, its rubric dialog callback).
    /** The path chosen in the rubric dialog. */
    public ArrayList<EntityItemSection> currentBreadCrumbs = new ArrayList<>();
    /** The path the screen was opened with; clearing the rubric goes back to it. */
    public ArrayList<EntityItemSection> originBreadCrumbs = new ArrayList<>();
    public ArrayList<EntityItemSection> savedRubricList = new ArrayList<>();
    /** Rubrics of the current level. */
    public ArrayList<EntityItemSection> sections = new ArrayList<>();
    /** Null until set, like catalogue. */
    public String categoryName;
    public String catalogue;
}
