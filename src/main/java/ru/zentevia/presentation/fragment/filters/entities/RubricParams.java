package ru.zentevia.presentation.fragment.filters.entities;

import java.io.Serializable;
import java.util.ArrayList;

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
}
