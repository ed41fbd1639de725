/*
 * Holds keyword suggestions that Gson reads from the JSON array "search_result" as
 * EntityKeywordSuggest items.
 */
package ru.zentevia.core.networking.entities.keywords;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityKeywordsSuggest {

    /**
     * Starts as an empty list, so an absent key makes getKeywords return an empty list rather than
     * null.
     */
    @SerializedName("search_result")
    private List<EntityKeywordSuggest> keywords = new ArrayList<>();

    public List<EntityKeywordSuggest> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<EntityKeywordSuggest> keywords) {
        this.keywords = keywords;
    }

}
