/*
 * Maps filter options to the string keys used for them. Most keys carry a "filter_" prefix, while
 * the is_* entries, promo_name and delivery_promotion do not.
 */
package ru.zentevia.core.utils

enum class FilterKeys(val id: String) {
    CATEGORY("catsectionId"),
    MIN_PRICE("filter_minprice"),
    MAX_PRICE("filter_maxprice"),
    WORK_TYPE("filter_exclusive"),
    THEME("type"),
    LOYALTY("filter_loyalty"),
    BIG_SALE("filter_big_sale"),
    SALE("filter_online_sale"),
    MATERIALS("filter_materials"),
    DISCOUNT("filter_discount"),
    COLOR("filter_color"),
    CITY("filter_city_id"),
    IS_SALE_SCREEN("is_sale_screen"),
    IS_LOYALTY("is_loyalty"),
    IS_PORTFOLIO("is_portfolio"),
    PROMO_NAME("promo_name"),
    /**
     * SALE carries this same string, so the key alone cannot tell the two apart.
     */
    FILTER_ONLINE_SALE("filter_online_sale"),
    IS_DISCOUNT_SCREEN("is_discount_screen"),
    DELIVERY_PROMOTION("delivery_promotion")
}
