/*
 * Holds one page of deal results as Gson reads it: a list of deals, two totals and a digital-goods
 * flag.
 */
package ru.zentevia.server.entities.deals;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityDeals  {

    /**
     * Either "sales" or "purchases" fills this list. If both keys are present, the one Gson
     * processes last wins; if neither is, the list stays empty.
     */
    @SerializedName(value = "sales", alternate = {"purchases"})
    private List<EntityDeal> deals = new ArrayList<EntityDeal>();
    @SerializedName("total_found")
    private int totalFound;
    @SerializedName("total_found_all")
    private int totalFoundAll;
    @SerializedName("has_digitalgoods")
    private boolean hasDigitalGoods;

    /**
     * With only a getter, the flag comes from deserialization alone and is false when the key is
     * absent.
     */
    public boolean isHasDigitalGoods() {
        return hasDigitalGoods;
    }

    public List<EntityDeal> getDeals() {
        return deals;
    }

    public void setDeals(List<EntityDeal> deals) {
        this.deals = deals;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    public int getTotalFoundAll() {
        return totalFoundAll;
    }

    public void setTotalFoundAll(int totalFoundAll) {
        this.totalFoundAll = totalFoundAll;
    }

}
