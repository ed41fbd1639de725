/*
 * Immutable result of an item search: the found items under the "items" key, the largest number of
 * items that may be selected, from "max_select", and whether the end of the work list was reached.
 */
package ru.zentevia.core.networking.entities.advertising;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchItemsData {
    public static final int $stable = 8;
    private final List<ItemDataResponse> items;

    @SerializedName(value = "end_work_list")
    private final boolean reachEndOfWorkList;

    @SerializedName(value = "max_select")
    private final int maxSelect;

    /**
     * The arguments come in the order items, selection limit, end flag, which differs from the
     * order of the fields.
     */
    public SearchItemsData(List<ItemDataResponse> items, int maxSelect, boolean reachEndOfWorkList) {
        this.items = items;
        this.maxSelect = maxSelect;
        this.reachEndOfWorkList = reachEndOfWorkList;
    }

    public final List<ItemDataResponse> getItems() {
        return this.items;
    }

    public final int getMaxSelect() {
        return this.maxSelect;
    }

    public final boolean getReachEndOfWorkList() {
        return this.reachEndOfWorkList;
    }
}
