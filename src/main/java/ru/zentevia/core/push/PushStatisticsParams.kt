/*
 * Names the snake_case parameter keys for push statistics; the key text does not always follow the
 * entry name, for example OPENED_STAT maps to open_stat.
 */
package ru.zentevia.core.push

enum class PushStatisticsParams(val param: String) {
    PUSH_ID("push_id"),
    USER_BACK("user_back"),
    LAST_ACTIVE_DT("last_active_dt"),
    OPENED_STAT("open_stat"),
    DELIVERED_STAT("delivered_stat"),
    ADD_TO_CART_STAT("add_to_cart_stat"),
    ADD_TO_FAVORITE_STAT("add_to_favorite_stat"),
    INIT_PURCHASE_STAT("init_purchase_stat"),
    DISABLE_PUSH_STAT("disable_push_stat"),
    IS_ADMIN_PANEL("is_admin_panel"),
    OPEN_FIRST_24("open_first_24"),
    SHIP_DATE("ship_date");

    /** The same string as param, under the name most callers use. */
    val value: String get() = param
}
