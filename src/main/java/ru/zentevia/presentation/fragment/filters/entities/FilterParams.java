package ru.zentevia.presentation.fragment.filters.entities;

import java.io.Serializable;
import java.util.ArrayList;

import ru.zentevia.core.utils.searchFilter.SortType;
import ru.zentevia.core.utils.searchFilter.WorkType;

import unnamed.TextViewFactory;

public class FilterParams implements Serializable {
    public SortType sortType = SortType.DEFAULT;
    public String searchText = "";
    public int workType = WorkType.getIdByType(WorkType.DEFAULT);
    public int minPrice;
    public int maxPrice;
    public int pageIndex;
    public int pageSize;
    public String materialFilter = "";
    public float rating;
    public String sellerId = "";
    public String regionName = "";
    public int countryId;
    public boolean isInitial = true;
    public boolean onlyFree = false;
    public ArrayList selectedTags = new ArrayList();
    public boolean withDiscount = false;

    public int shippingType = 0;
    public int colorId = 0;

    public int materialId = 0;
    public long timestamp = 0;
    public String sellerRating = "0";
    public boolean isSale = false;
    public long updatedAt = 0;
    public String tag = "";
    public String allLabel = "Все";

    public int lotCount = 0;
    public int stockCount = 0;
    public int ageGroup = 0;

    public int cityId;
    public String searchQuery;

    /**
     * Checks only these seven fields. The search text, tags, rating and seller are ignored.
     */
    public final boolean isDefault() {
        return sortType == SortType.DEFAULT && workType == WorkType.getIdByType(WorkType.DEFAULT) && minPrice == 0 && maxPrice == 0 && cityId == 0 && shippingType == 0 && (searchQuery == null || searchQuery.isEmpty());
    }

    /**
     * Not every field takes part: isInitial, searchText, onlyFree, withDiscount, sellerRating,
     * isSale, updatedAt, tag and lotCount never change the result. So clearing isInitial leaves
     * the hash as it was.
     */
    @Override
    public final int hashCode() {
        int result = TextViewFactory.combineHash((((((this.sortType.queryValue.hashCode() * 31 + this.workType) * 31 + this.minPrice) * 31 + this.maxPrice) * 31 + this.pageIndex) * 31 + this.pageSize) * 31, 31, this.materialFilter);
        // 0.0f and -0.0f both compare equal to 0, so either one adds nothing.
        result = (result + (this.rating != 0.0F ? Float.floatToIntBits(this.rating) : 0)) * 31;
        // Example: "12" adds 12, while "", "abc" and "12a" all add 0 and hash alike.
        int sellerId = 0;
        if (!this.sellerId.equals("")) {
            try {
                sellerId = Integer.parseInt(this.sellerId);
            } catch (Exception e) {
                // a non-numeric seller id counts as 0
            }
        }

        result = (TextViewFactory.combineHash((result + sellerId) * 31, 31, this.regionName) + this.countryId) * 31;
        result = (((((TextViewFactory.combineHash((Integer.parseInt(String.valueOf(this.timestamp)) + result) * 31, 31, this.allLabel)
                + this.cityId) * 31 + this.shippingType) * 31 + this.colorId) * 31 + this.stockCount) * 31 + this.ageGroup) * 31 + this.materialId;
        // A null search query or tag list skips its term rather than adding 0.
        if (this.searchQuery != null) {
            result = result * 31 + this.searchQuery.hashCode();
        }

        if (this.selectedTags != null) {
            result = result * 31 + this.selectedTags.hashCode();
        }

        return result;
    }
}
