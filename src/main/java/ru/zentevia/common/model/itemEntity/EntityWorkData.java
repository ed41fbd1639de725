/*
 * The payload of an item search: matching items, the sections they fall in, the price range for
 * the query, a result count and a few display flags. List fields start empty rather than null.
 * Counts can be accumulated across calls with addTotalFound.
 */
package ru.zentevia.common.model.itemEntity;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityWorkData {

    @SerializedName("rubric_name")
    private String rubricName;

    @SerializedName("maxprice_for_query")
    private int maxPriceForQuery;

    @SerializedName("minprice_for_query")
    private int minPriceForQuery;

    @SerializedName("total_found")
    private int totalFound;

    /**
     * Collections.emptyList() is immutable, so to change the list, replace it through
     * setWorkInfoList instead of adding to it. The same holds for sections.
     */
    @SerializedName("items")
    private List<EntityWorkInfo> workInfoList = Collections.emptyList();

    @SerializedName("sections")
    private List<EntityItemSection> sections = Collections.emptyList();

    /**
     * Boxed Boolean values that start as false, but an explicit JSON null or a setter can make
     * them null.
     */
    @SerializedName("is_article_number")
    private Boolean isArticleSearch = false;

    @SerializedName("show_evaluate_block")
    private Boolean showEvaluation = false;
    /**
     * With no annotation, this maps to the JSON key "link".
     */
    private String link;

    public String getRubricName() {
        return rubricName;
    }

    public void setArticleSearch(Boolean articleSearch) {
        isArticleSearch = articleSearch;
    }

    public Boolean getShowEvaluation() {
        return showEvaluation;
    }

    public void setRubricName(String rubricName) {
        this.rubricName = rubricName;
    }

    public List<EntityWorkInfo> getWorkInfoList() {
        return workInfoList;
    }

    public int getMaxPriceForQuery() {
        // Treats a stored 0, which is also the value when the key is missing, as 50000. A stored
        // 1200 is returned unchanged.
        return maxPriceForQuery == 0 ? 50000 : maxPriceForQuery;
    }

    public int getMinPriceForQuery() {
        return minPriceForQuery;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public Boolean getArticleSearch() {
        return isArticleSearch;
    }

    public void setMaxPriceForQuery(int maxPriceForQuery) {
        this.maxPriceForQuery = maxPriceForQuery;
    }

    public void setMinPriceForQuery(int minPriceForQuery) {
        this.minPriceForQuery = minPriceForQuery;
    }

    public void setShowEvaluation(Boolean showEvaluation) {
        this.showEvaluation = showEvaluation;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    /**
     * Adds to the current total instead of replacing it; starting at 20, calling it with 15 leaves
     * 35.
     */
    public void addTotalFound(int totalFound) {
        this.totalFound += totalFound;
    }

    public void setWorkInfoList(List<EntityWorkInfo> workInfoList) {
        this.workInfoList = workInfoList;
    }

    public List<EntityItemSection> getSections() {
        return sections;
    }

    public void setSections(List<EntityItemSection> sections) {
        this.sections = sections;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
