/*
 * String keys for filter, rubric, user id and shop flag values.
 */
package ru.zentevia.fragment.filters;

public class FilterCategoryConstants {

    public static final String FILTER_PARAMS = "filter_params";
    public static final String RUBRIC_PARAMS = "rubric_params";
    public static final String USER_ID = "user_id";
    public static final String IS_SHOP = "is_shop";
}
