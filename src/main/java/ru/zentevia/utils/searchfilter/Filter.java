/*
 * A search filter holding a sort type, a work type and a price range where 0 means unset. Works
 * and shop listings use different baselines: works sort by DATA_DOWN, and the shop uses DEFAULT.
 * The matching clear method resets to that baseline, and the matching isDefault method checks for
 * it. equals and hashCode cover the same four fields, so clones compare equal to their source.
 */
package ru.zentevia.utils.searchfilter;


import ru.zentevia.core.utils.searchFilter.WorkType;
public class Filter implements Cloneable {
    private SortType sortType = SortType.DEFAULT;
    private WorkType workType = WorkType.DEFAULT;
    private int minPrice;
    private int maxPrice;

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public WorkType getWorkType() {
        return workType;
    }

    public void setWorkType(WorkType workType) {
        this.workType = workType;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Checks the all-DEFAULT state, so a filter just reset by clearForWorks is not empty because
     * its sort is DATA_DOWN.
     */
    public boolean isEmpty() {
        return sortType == SortType.DEFAULT &&
                workType == WorkType.DEFAULT &&
                minPrice == 0 &&
                maxPrice == 0;
    }

    /**
     * maxValue counts as unset too, e.g. maxValue 5000 with maxPrice 5000, minPrice 0, DATA_DOWN
     * sort and a true flag returns true, while maxPrice 4000 returns false.
     */
    public boolean isDefaultForWorks(int maxValue, boolean isNewWorkSort) {
        return (minPrice == 0 &&
                (maxPrice == 0 || maxPrice == maxValue) &&
                sortType == SortType.DATA_DOWN &&
                workType == WorkType.DEFAULT && isNewWorkSort);
    }

    /**
     * Same rule as the works check but with the DEFAULT sort baseline, and the caller's flag must
     * also be true.
     */
    public boolean isDefaultForShop(int maxValue, boolean isShopBySection) {
        return (minPrice == 0 &&
                (maxPrice == 0 || maxPrice == maxValue) &&
                sortType == SortType.DEFAULT &&
                workType == WorkType.DEFAULT && isShopBySection);
    }

    public void clearForWorks() {
        sortType = SortType.DATA_DOWN;
        workType = WorkType.DEFAULT;
        minPrice = 0;
        maxPrice = 0;
    }

    public void clearForShop() {
        sortType = SortType.DEFAULT;
        workType = WorkType.DEFAULT;
        minPrice = 0;
        maxPrice = 0;
    }

    /**
     * Field-by-field copy; all fields are enums or ints, so the copy shares nothing mutable with
     * the original.
     */
    @Override
    public Filter clone() throws CloneNotSupportedException {
        return (Filter) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Filter filter = (Filter) o;

        if (maxPrice != filter.maxPrice) return false;
        if (minPrice != filter.minPrice) return false;
        if (sortType != filter.sortType) return false;
        return workType == filter.workType;

    }

    @Override
    public int hashCode() {
        // Null checks are needed because the setters accept null enum values.
        int result = sortType != null ? sortType.hashCode() : 0;
        result = 31 * result + (workType != null ? workType.hashCode() : 0);
        result = 31 * result + minPrice;
        result = 31 * result + maxPrice;
        return result;
    }
}
