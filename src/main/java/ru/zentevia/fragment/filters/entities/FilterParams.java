/*
 * Holds mutable listing filter state: sort, work type, entered and applied price bounds, currency
 * and rate, city, color, category, discount and loyalty switches, and material and free-form
 * additional filters. Predicates report whether the state is empty or at the works or shop
 * defaults, the clear methods reset the fields each mode uses, and makeClone copies it. hashCode
 * folds most fields into one int; sortName, categoryName, parentCategoryId, inLoyalty, themeFilter
 * and the clear flag take no part.
 */
package ru.zentevia.fragment.filters.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.filter.MaterialData;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.searchfilter.SortType;
import ru.zentevia.core.utils.searchFilter.WorkType;

public class FilterParams implements Serializable {

    /**
     * Stores a WorkType id, not the WorkType itself; WorkType.DEFAULT.getId() marks no selection.
     */
    private int workType;
    private SortType sortType;

    private String sortName;

    /**
     * Entered price bounds; isEmpty checks these, while the default checks and clear methods use
     * only the applied pair, and no clear method resets these two.
     */
    private int minPrice;
    private int maxPrice;
    private int appliedMinPrice;
    private int appliedMaxPrice;
    private String currency;
    private float rate;

    /**
     * Starts as the empty string, but clearForWorks sets "0", which isDefaultForWorks requires;
     * hashCode adds 0 for an empty id.
     */
    private String cityId;
    private String cityName;

    private int colorId;

    private long categoryId;
    private long parentCategoryId;
    private String categoryName;
    private String catalogue;

    private int discountFilter;
    private int onlineSales;
    private boolean inLoyalty;
    private int loyaltyFilter;
    private int bigSaleFilter;

    private String additionalFilters;

    /**
     * Backs isFilterClear together with inLoyalty; setupFilter and clearFilter flip it, and
     * makeClone copies it.
     */
    private boolean isItFilterClear;
    /**
     * Starts as an empty list, but the clear methods set it to null and both default checks
     * require null, so a freshly built instance is at neither default.
     */
    private List<MaterialData> mMaterialFilter;

    public int themeFilter;

    /**
     * Gives every reference that hashCode dereferences a non-null value, so a new instance can be
     * hashed; prices, color, discount and rate stay zero and additionalFilters stays null by Java
     * defaults.
     */
    public FilterParams() {
        this.sortType = SortType.DEFAULT;
        this.sortName = "";
        this.workType = WorkType.DEFAULT.getId();

        this.currency = "";
        this.cityId = "";
        this.cityName = "";
        this.isItFilterClear = true;

        this.mMaterialFilter = new ArrayList<>();
        this.inLoyalty = false;
        this.onlineSales = 0;
        this.loyaltyFilter = 0;
        this.bigSaleFilter = 0;

        this.categoryId = 0;
        this.parentCategoryId = 0;
        this.categoryName = "";
        this.catalogue = "Все";

        this.themeFilter = 0;
    }

    public int getDiscountFilter() {
        return discountFilter;
    }

    /**
     * True only while no filter has been set up and inLoyalty is off; turning inLoyalty on makes
     * it false whatever setupFilter or clearFilter did.
     */
    public boolean isFilterClear() {
        return isItFilterClear && !inLoyalty;
    }

    public void setupFilter() {
        isItFilterClear = false;
    }

    public void clearFilter() {
        isItFilterClear = true;
    }

    /**
     * Checks only sort, work type, entered prices, discount, online sales and additional filters,
     * so city, color, category, loyalty and materials can be set while this returns true; null and
     * empty additionalFilters both count as empty.
     */
    public boolean isEmpty() {
        return sortType == SortType.DEFAULT
                && workType == WorkType.DEFAULT.getId()
                && minPrice == 0
                && maxPrice == 0
                && discountFilter == 0
                && onlineSales == 0
                && (additionalFilters == null || additionalFilters.isEmpty());
    }

    /**
     * Needs applied min 0 and applied max 0 or defaultMaxPrice, DATA_DOWN sort, default work type,
     * no color, city "0", no category or parent, isDefaultSection true, null materials and no
     * additional filters. Example: defaultMaxPrice 5000 with appliedMaxPrice 5000 passes the price
     * test, 4000 fails it; clearForWorks leaves sortType alone, so the sort must already be
     * DATA_DOWN.
     */
    public boolean isDefaultForWorks(final int defaultMaxPrice, boolean isDefaultSection) {
        return appliedMinPrice == 0
                && (appliedMaxPrice == 0 || appliedMaxPrice == defaultMaxPrice)
                && sortType == SortType.DATA_DOWN
                && workType == WorkType.DEFAULT.getId()
                && colorId == 0
                && "0".equals(cityId)
                && categoryId == 0
                && parentCategoryId == 0
                && isDefaultSection
                && mMaterialFilter == null
                && (additionalFilters == null || additionalFilters.isEmpty());
    }

    /**
     * Copies fields one by one into a fresh instance; sortName and themeFilter keep constructor
     * defaults, and the material list is shared by reference, so changing its contents affects
     * both objects.
     */
    public FilterParams makeClone(){
        final FilterParams filterParams = new FilterParams();
        filterParams.sortType = this.sortType;
        filterParams.workType = this.workType;
        filterParams.minPrice = this.minPrice;
        filterParams.maxPrice = this.maxPrice;
        filterParams.appliedMinPrice = this.appliedMinPrice;
        filterParams.appliedMaxPrice = this.appliedMaxPrice;
        filterParams.currency = this.currency;
        filterParams.rate = this.rate;
        filterParams.cityId = this.cityId;
        filterParams.cityName = this.cityName;
        filterParams.colorId = this.colorId;
        filterParams.categoryId = this.categoryId;
        filterParams.parentCategoryId = this.parentCategoryId;
        filterParams.catalogue = this.catalogue;
        filterParams.categoryName = this.categoryName;
        filterParams.isItFilterClear = this.isItFilterClear;
        filterParams.mMaterialFilter = this.mMaterialFilter;
        filterParams.discountFilter = this.discountFilter;
        filterParams.onlineSales = this.onlineSales;
        filterParams.inLoyalty = this.inLoyalty;
        filterParams.loyaltyFilter = this.loyaltyFilter;
        filterParams.bigSaleFilter = this.bigSaleFilter;
        filterParams.additionalFilters = this.additionalFilters;

        return filterParams;
    }

    /**
     * Same applied-price rule as isDefaultForWorks, but requires SortType.DEFAULT and a zero
     * discountFilter and ignores city, color and category ids.
     */
    public boolean isDefaultForShop(final int defaultMaxPrice, boolean isDefaultSection) {
        return appliedMinPrice == 0
                && (appliedMaxPrice == 0 || appliedMaxPrice == defaultMaxPrice)
                && sortType == SortType.DEFAULT
                && workType == WorkType.DEFAULT.getId()
                && isDefaultSection
                && discountFilter == 0
                && mMaterialFilter == null
                && (additionalFilters == null || additionalFilters.isEmpty());
    }

    /**
     * Resets works-mode fields, setting city to "0" and materials to null so isDefaultForWorks can
     * pass; sort, entered prices, currency, rate and discountFilter are left as they are, and
     * onlineSales is kept while inLoyalty is true.
     */
    public void clearForWorks() {
        this.workType = WorkType.DEFAULT.getId();

        this.appliedMinPrice = 0;
        this.appliedMaxPrice = 0;

        this.cityId = "0";
        this.cityName = "";

        this.colorId = 0;

        this.categoryName = "";
        this.categoryId = 0;
        this.catalogue = "Все";
        this.parentCategoryId = 0;

        this.mMaterialFilter = null;

        this.additionalFilters = null;

        this.loyaltyFilter = 0;
        this.bigSaleFilter = 0;
        if (!inLoyalty)
            this.onlineSales = 0;
    }

    /**
     * Resets shop-mode fields, including discountFilter and materials, but leaves city, color,
     * sort, entered prices, currency and rate unchanged; onlineSales again survives while
     * inLoyalty is true.
     */
    public void clearForShop() {

        this.categoryName = "";
        this.categoryId = 0;
        this.catalogue = "Все";
        this.parentCategoryId = 0;

        this.workType = WorkType.DEFAULT.getId();

        this.appliedMinPrice = 0;
        this.appliedMaxPrice = 0;

        this.mMaterialFilter = null;
        this.discountFilter = 0;

        this.additionalFilters = null;
        this.loyaltyFilter = 0;
        this.bigSaleFilter = 0;
        if (!inLoyalty)
            this.onlineSales = 0;
    }

    /**
     * Clears only category fields and the discount; materials, additional filters and every other
     * field are kept.
     */
    public void clearForFavorite() {

        this.categoryName = "";
        this.categoryId = 0;
        this.catalogue = "Все";
        this.parentCategoryId = 0;

        this.discountFilter = 0;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 accumulation with silent int overflow; sort is always 31.
        // A setter given null for sortType, currency, cityId, cityName or catalogue makes this
        // throw NullPointerException, since each is dereferenced here.
        int sort = 31;
        int result = sortType.toString().hashCode();
        result = sort * result + workType;
        sort = 31;
        result = sort * result + minPrice;
        result = sort * result + maxPrice;
        result = sort * result + appliedMinPrice;
        result = sort * result + appliedMaxPrice;
        result = sort * result + currency.hashCode();
        // A zero rate, including -0.0f since it compares equal to 0, adds 0; any other rate adds
        // its raw float bits.
        result = 31 * result + (rate != 0 ? Float.floatToIntBits(rate) : 0);
        sort = 31;
        // The city id is hashed as the number StringUtils.safeParseInt returns, not as text; an
        // empty id adds 0.
        result = sort * result + (!cityId.equals("") ? StringUtils.safeParseInt(cityId) : 0);
        sort = 31;
        result = sort * result + cityName.hashCode();
        result = 31 * result + colorId;
        // A categoryId outside int range contributes its low 32 bits.
        result = 31 * result + (int) categoryId;
        result = 31 * result + catalogue.hashCode();
        result = 31 * result + discountFilter;
        result = 31 * result + onlineSales;
        result = 31 * result + loyaltyFilter;
        result = 31 * result + bigSaleFilter;
        // A null value skips this step while an empty string still multiplies by 31, so null and
        // "" usually hash differently; the material list behaves the same way, an empty ArrayList
        // hashing to 1.
        if (additionalFilters != null) {
            result = 31 * result + additionalFilters.hashCode();
        }
        if (mMaterialFilter != null) {
            result = 31 * result + mMaterialFilter.hashCode();
        }
        return result;
    }


    /**
     * Stores the given list itself, so later changes to the caller's list show up here and in
     * hashCode.
     */
    public void setMaterialFilter(final List<MaterialData> filter) {
        this.mMaterialFilter = filter;
    }

    public List<MaterialData> getMaterialFilter() {
        return mMaterialFilter;
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setAdditionalFilters(String filters) {
        this.additionalFilters = filters;
    }

    public String getAdditionalFilters() {
        return additionalFilters;
    }

    public int getWorkType() {
        return workType;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getAppliedMinPrice() {
        return appliedMinPrice;
    }

    public int getAppliedMaxPrice() {
        return appliedMaxPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public float getRate() {
        return rate;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getColorId() {
        return colorId;
    }

    public boolean getInLoyalty() {
        return inLoyalty;
    }

    public int getOnlineSales() {
        return onlineSales;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public void setInLoyalty(boolean inLoyalty){
        this.inLoyalty = inLoyalty;
    }

    public void setOnlineSales(int onlineSales){
        this.onlineSales = onlineSales;
    }

    public void setDiscountFilter(final int discount) {
        this.discountFilter = discount;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setAppliedMinPrice(int appliedMinPrice) {
        this.appliedMinPrice = appliedMinPrice;
    }

    public void setAppliedMaxPrice(int appliedMaxPrice) {
        this.appliedMaxPrice = appliedMaxPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setRate(final float rate) {
        this.rate = rate;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(long parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Read and written through the catalogue field, whose default label is also restored by every
     * clear method.
     */
    public String getParentCategoryName() {
        return catalogue;
    }

    public void setParentCategoryName(String catalogue) {
        this.catalogue = catalogue;
    }

    public int getLoyaltyFilter() {
        return loyaltyFilter;
    }

    public void setLoyaltyFilter(final int loyaltyFilter) {
        this.loyaltyFilter = loyaltyFilter;
    }

    public int getBigSaleFilter() {
        return bigSaleFilter;
    }

    public void setBigSaleFilter(final int bigSaleFilter) {
        this.bigSaleFilter = bigSaleFilter;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public int getThemeFilter() {
        return themeFilter;
    }

    public void setThemeFilter(int themeFilter) {
        this.themeFilter = themeFilter;
    }

}
