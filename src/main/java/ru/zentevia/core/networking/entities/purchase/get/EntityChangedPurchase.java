/*
 * Describes the changes made to a purchase as Gson maps them: cost strings, a comment, terms and
 * the changed items. The items list comes from JSON, and getConvertedItems indexes it by item id
 * into changedItemMap. It builds that map once and then keeps it. The map is also bound to a
 * "changedItemMap" key, so a payload can supply it directly.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityChangedPurchase implements Serializable {

    @SerializedName("changedItemMap")
    private HashMap<Integer, EntityChangedItem> changedItemMap;
    @SerializedName("changesComment")
    private String comment;
    @SerializedName("cost_of_delivery_changes")
    private String costOfDelivery;
    @SerializedName("cost_of_items_changes")
    private String costOfItems;
    @SerializedName("cost_total_changes")
    private String costTotal;
    @SerializedName("items")
    private List<EntityChangedItem> items = new ArrayList<>();
    @SerializedName("purchaseTerms")
    private String purchaseTerms;

    public String getComment() {
        return comment;
    }

    /**
     * Измененные лоты, сгруппированные по id.
     * Карта строится из списка items при первом обращении, если она еще не задана.
     *
     * @return карта id лота -> измененный лот
     */
    public HashMap<Integer, EntityChangedItem> getConvertedItems() {
        // The map is built only while it is null, so a later setItems call is not reflected.
        // Duplicate ids keep the last item: ids 5, 7, 5 give two entries, with 5 mapped to the
        // third item.
        if (changedItemMap == null) {
            changedItemMap = new HashMap<>();
            for (EntityChangedItem changedItem : items) {
                changedItemMap.put(changedItem.getId(), changedItem);
            }
        }
        return changedItemMap;
    }

    public String getCostOfDelivery() {
        return costOfDelivery;
    }

    public String getCostOfItems() {
        return costOfItems;
    }

    public String getCostTotal() {
        return costTotal;
    }


    public List<EntityChangedItem> getItems() {
        return items;
    }

    public String getPurchaseTerms() {
        return purchaseTerms;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCostOfDelivery(String costOfDelivery) {
        this.costOfDelivery = costOfDelivery;
    }

    public void setCostOfItems(String costOfItems) {
        this.costOfItems = costOfItems;
    }

    public void setCostTotal(String costTotal) {
        this.costTotal = costTotal;
    }

    public void setItems(List<EntityChangedItem> items) {
        this.items = items;
    }

    public void setPurchaseTerms(String purchaseTerms) {
        this.purchaseTerms = purchaseTerms;
    }
}
