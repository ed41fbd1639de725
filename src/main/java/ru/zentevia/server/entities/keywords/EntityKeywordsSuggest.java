/*
 * Holds the keyword suggestion list that Gson reads from the JSON key search_result.
 */
package ru.zentevia.server.entities.keywords;

import ru.zentevia.core.networking.entities.keywords.EntityKeywordSuggest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityKeywordsSuggest {

    /**
     * Starts as an empty list, so a response without search_result still gives getKeywords a list;
     * setKeywords can still store null.
     */
    @SerializedName("search_result")
    private List<EntityKeywordSuggest> mKeywords = new ArrayList<>();

    public List<EntityKeywordSuggest> getKeywords() {
        return mKeywords;
    }

    public void setKeywords(List<EntityKeywordSuggest> keywords) {
        this.mKeywords = keywords;
    }
}
