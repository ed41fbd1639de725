/*
 * Result set read by Gson: sections, a list of work entries, a total count, minimum and maximum
 * prices for the query, a link and a rubric name. addTotalFound lets callers add to the count that
 * was read from JSON.
 */
package ru.zentevia.server.entities.items;

import ru.zentevia.common.model.itemEntity.EntityItemSection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityWorkData {
    @SerializedName("sections")
    private List<EntityItemSection> sections;

    @SerializedName("items")
    private List<EntityWorkInfo> workInfoList;

    @SerializedName("total_found")
    private int totalFound;

    @SerializedName("maxprice_for_query")
    private int maxPriceForQuery;

    @SerializedName("minprice_for_query")
    private int minPriceForQuery;

    private String link;

    @SerializedName("rubric_name")
    private String rubricName;

    public List<EntityWorkInfo> getWorkInfoList() {
        return workInfoList;
    }

    public List<EntityItemSection> getSections() {
        return sections;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public void addTotalFound(int totalFound) {
        // Adds to the current total rather than replacing it. For example, 40 read from JSON plus
        // addTotalFound(15) gives 55.
        this.totalFound += totalFound;
    }

    public int getMinPriceForQuery() {
        return minPriceForQuery;
    }

    public int getMaxPriceForQuery() {
        // A zero or missing maxprice_for_query yields 50 000 instead; any other value passes
        // through unchanged.
        return maxPriceForQuery == 0 ? 50_000 : maxPriceForQuery;
    }

    public String getLink() {
        return link;
    }

    public String getRubricName() {
        return rubricName;
    }
}
