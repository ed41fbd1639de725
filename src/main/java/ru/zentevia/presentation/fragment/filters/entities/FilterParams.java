/*
 * Holds every search and filter setting the list screens and the filter screen share: sort, work
 * type, prices, place, category, material and promotion flags. makeClone gives the filter screen a
 * copy to edit. Each clearFor method resets only the fields its screen owns. isDefault tests a
 * small fixed subset of fields. hashCode folds a larger subset into one int, and the fields
 * declared after searchQuery never enter it, so a change to those alone leaves the hash unchanged.
 */
package ru.zentevia.presentation.fragment.filters.entities;

import java.io.Serializable;
import java.util.ArrayList;

import java.util.List;

import ru.zentevia.core.networking.entities.filter.MaterialData;
import ru.zentevia.core.utils.searchFilter.SortType;
import ru.zentevia.core.utils.searchFilter.WorkType;

import unnamed.TextViewFactory;

public class FilterParams implements Serializable {
    public SortType sortType = SortType.DEFAULT;
    public String searchText = "";
    /**
     * Stores the id WorkType gives DEFAULT, the same value that isDefault compares against and
     * that clearForWorks and clearForShop restore.
     */
    public int workType = WorkType.getIdByType(WorkType.DEFAULT);
    public int minPrice;
    public int maxPrice;
    public int pageIndex;
    public int pageSize;
    public String materialFilter = "";
    public float rating;
    /**
     * hashCode parses this as an int; an empty or non-numeric id adds 0.
     */
    public String sellerId = "";
    public String regionName = "";
    public int countryId;
    /**
     * Starts true; the apply handler sets it false when a filter that differs from the applied one
     * is applied.
     */
    public boolean isInitial = true;
    public boolean onlyFree = false;
    /**
     * A raw list that makeClone does not copy, so a clone and its source hold the same list
     * object.
     */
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
    /**
     * Takes part in hashCode, so changing this label changes the hash even if no filter value
     * changed.
     */
    public String allLabel = "Все";

    public int lotCount = 0;
    public int stockCount = 0;
    public int ageGroup = 0;

    public int cityId;
    public String searchQuery;

    // Fields of the filter screen (FilterFragment), as the older FilterParams of the filter
    // screen declares them. They do not take part in isDefault and hashCode.
    public String cityName = "";
    public long categoryId = 0;
    public long parentCategoryId = 0;
    public String categoryName = "";
    /** The parent category's name; "Все" while none is chosen. */
    public String catalogue = "Все";
    /** The group of the chosen rubric, "0" for none. */
    public String groupId = "0";
    public int themeFilter = 0;
    public String currency = "";
    public float rate;
    /**
     * The clear methods reset these applied bounds but keep the raw minPrice and maxPrice that
     * isDefault and hashCode read.
     */
    public int appliedMinPrice;
    public int appliedMaxPrice;
    /** Comma-separated ids of the chosen additional filter variants. */
    public String additionalFilters;
    /**
     * Starts as an empty list, but clearForWorks and clearForShop set it to null, so readers must
     * handle both.
     */
    public List<MaterialData> mMaterialFilter = new ArrayList<>();
    public int discountFilter;
    public int onlineSales = 0;
    public boolean inLoyalty = false;
    public int loyaltyFilter = 0;
    public int bigSaleFilter = 0;
    /** 1 when only cheap-delivery works are wanted, else 0. */
    public int boxberryFilter = 0;
    /** 1 when only works with the delivery promotion are wanted, else 0. */
    public int deliveryPromotionFilter = 0;
    public boolean isDiscountScreen = false;

    public void setIsDiscountScreen(boolean isDiscountScreen) {
        this.isDiscountScreen = isDiscountScreen;
    }

    /**
     * Returns catalogue, the field that holds the parent category name.
     */
    public String getParentCategoryName() {
        return catalogue;
    }

    public void setParentCategoryName(String catalogue) {
        this.catalogue = catalogue;
    }

    /**
     * A copy for the filter screen to edit. The material list is shared, not copied.
     */
    public FilterParams makeClone() {
        // Copies field by field, so any new field must be added here or the clone gets its initial
        // value. Strings are immutable, so sharing them is enough, but selectedTags and
        // mMaterialFilter point at the same lists as the source.
        final FilterParams clone = new FilterParams();
        clone.sortType = sortType; clone.searchText = searchText; clone.workType = workType;
        clone.minPrice = minPrice; clone.maxPrice = maxPrice; clone.pageIndex = pageIndex; clone.pageSize = pageSize;
        clone.materialFilter = materialFilter; clone.rating = rating; clone.sellerId = sellerId;
        clone.regionName = regionName; clone.countryId = countryId; clone.isInitial = isInitial;
        clone.onlyFree = onlyFree; clone.selectedTags = selectedTags; clone.withDiscount = withDiscount;
        clone.shippingType = shippingType; clone.colorId = colorId; clone.materialId = materialId;
        clone.timestamp = timestamp; clone.sellerRating = sellerRating; clone.isSale = isSale;
        clone.updatedAt = updatedAt; clone.tag = tag; clone.allLabel = allLabel; clone.lotCount = lotCount;
        clone.stockCount = stockCount; clone.ageGroup = ageGroup; clone.cityId = cityId; clone.searchQuery = searchQuery;
        clone.cityName = cityName; clone.categoryId = categoryId; clone.parentCategoryId = parentCategoryId;
        clone.categoryName = categoryName; clone.catalogue = catalogue; clone.groupId = groupId;
        clone.themeFilter = themeFilter; clone.currency = currency; clone.rate = rate;
        clone.appliedMinPrice = appliedMinPrice; clone.appliedMaxPrice = appliedMaxPrice;
        clone.additionalFilters = additionalFilters; clone.mMaterialFilter = mMaterialFilter;
        clone.discountFilter = discountFilter; clone.onlineSales = onlineSales; clone.inLoyalty = inLoyalty;
        clone.loyaltyFilter = loyaltyFilter; clone.bigSaleFilter = bigSaleFilter; clone.boxberryFilter = boxberryFilter;
        clone.deliveryPromotionFilter = deliveryPromotionFilter; clone.isDiscountScreen = isDiscountScreen;
        return clone;
    }

    /**
     * Works screen reset. Sort, discount and the raw price bounds stay; onlineSales stays while
     * inLoyalty is set.
     */
    public void clearForWorks() {
        // Keeps discountFilter, sortType, minPrice and maxPrice, but unlike clearForShop it also
        // clears the city and the color.
        workType = WorkType.getIdByType(WorkType.DEFAULT);
        appliedMinPrice = 0;
        appliedMaxPrice = 0;
        cityId = 0;
        cityName = "";
        colorId = 0;
        clearCategory();
        // Assigning null rather than clearing the list leaves the list the clone shares with its
        // source unchanged.
        mMaterialFilter = null;
        additionalFilters = null;
        loyaltyFilter = 0;
        bigSaleFilter = 0;
        if (!inLoyalty) onlineSales = 0;
    }

    /**
     * Shop screen reset: city, color, sort and the raw price bounds stay.
     */
    public void clearForShop() {
        // Resets discountFilter, which clearForWorks keeps, and leaves cityId, cityName and
        // colorId as they are.
        clearCategory();
        workType = WorkType.getIdByType(WorkType.DEFAULT);
        appliedMinPrice = 0;
        appliedMaxPrice = 0;
        mMaterialFilter = null;
        discountFilter = 0;
        additionalFilters = null;
        loyaltyFilter = 0;
        bigSaleFilter = 0;
        if (!inLoyalty) onlineSales = 0;
    }

    /**
     * Favorites reset: only the category fields and discountFilter.
     */
    public void clearForFavorite() {
        clearCategory();
        discountFilter = 0;
    }

    /**
     * catalogue goes back to "Все", its initial value, not to an empty string.
     */
    private void clearCategory() {
        categoryName = "";
        categoryId = 0;
        catalogue = "Все";
        parentCategoryId = 0;
    }

    /**
     * Example: a DEFAULT sort, the default work type, prices 0, city 0, shipping 0 and a null or
     * empty query give true. A chosen category, material or discount has no effect on the result.
     */
    public final boolean isDefault() {
        return sortType == SortType.DEFAULT && workType == WorkType.getIdByType(WorkType.DEFAULT) && minPrice == 0 && maxPrice == 0 && cityId == 0 && shippingType == 0 && (searchQuery == null || searchQuery.isEmpty());
    }

    @Override
    public final int hashCode() {
        // Each step adds a field and multiplies the running total by 31, and
        // TextViewFactory.combineHash folds in materialFilter the same way. Int overflow wraps
        // silently, so large values never throw.
        int result = TextViewFactory.combineHash((((((this.sortType.queryValue.hashCode() * 31 + this.workType) * 31 + this.minPrice) * 31 + this.maxPrice) * 31 + this.pageIndex) * 31 + this.pageSize) * 31, 31, this.materialFilter);
        // A zero rating adds 0; any other rating adds its float bit pattern, so 4.0 and 4.5 give
        // different results.
        result = (result + (this.rating != 0.0F ? Float.floatToIntBits(this.rating) : 0)) * 31;
        int sellerId = 0;
        if (!this.sellerId.equals("")) {
            try {
                // "12" adds 12, while "abc" fails to parse and adds 0, the same as an empty id.
                sellerId = Integer.parseInt(this.sellerId);
            } catch (Exception e) {
                // a non-numeric seller id counts as 0
            }
        }

        result = (TextViewFactory.combineHash((result + sellerId) * 31, 31, this.regionName) + this.countryId) * 31;
        // The cast keeps only the low 32 bits of timestamp, so two timestamps that differ by a
        // multiple of 2^32 hash alike.
        result = (((((TextViewFactory.combineHash(((int) this.timestamp + result) * 31, 31, this.allLabel)
                + this.cityId) * 31 + this.shippingType) * 31 + this.colorId) * 31 + this.stockCount) * 31 + this.ageGroup) * 31 + this.materialId;
        // A null query skips the multiply step entirely, so a null query and "" usually give
        // different hashes.
        if (this.searchQuery != null) {
            result = result * 31 + this.searchQuery.hashCode();
        }

        // List hashCode depends on the elements and their order, so the same tags in a different
        // order change the result.
        if (this.selectedTags != null) {
            result = result * 31 + this.selectedTags.hashCode();
        }

        return result;
    }
}
