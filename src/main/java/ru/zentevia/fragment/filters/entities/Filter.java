/*
 * Mutable, serializable bundle of a shop flag, FilterParams and RubricParams. Both params objects
 * are created with the filter, so their getters return non-null values unless a setter replaces
 * them, possibly with null; isShop defaults to false.
 */
package ru.zentevia.fragment.filters.entities;

import java.io.Serializable;

public class Filter implements Serializable {

    private boolean isShop;
    private FilterParams filterParams = new FilterParams();
    private RubricParams rubricParams = new RubricParams();

    public boolean isShop() {
        return isShop;
    }

    public void setIsShop(boolean isShop) {
        this.isShop = isShop;
    }

    public FilterParams getFilterParams() {
        return filterParams;
    }

    public void setFilterParams(FilterParams filterParams) {
        this.filterParams = filterParams;
    }

    public RubricParams getRubricParams() {
        return rubricParams;
    }

    public void setRubricParams(RubricParams rubricParams) {
        this.rubricParams = rubricParams;
    }
}
