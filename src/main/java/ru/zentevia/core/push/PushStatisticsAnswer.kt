package ru.zentevia.core.push

/**
 * Each param is a JSON fragment. Only DISABLE_PUSH holds a %s to fill in.
 */
enum class PushStatisticsAnswer(val param: String){
    DELIVERED_PUSH("\"DELIVERED_PUSH\""),
    OPEN_PUSH("\"OPEN_PUSH\""),
    ADD_TO_CART("\"ADD_TO_CART\""),
    ADD_TO_FAVORITE("\"ADD_TO_FAVORITE\""),
    INIT_PURCHASE("\"INIT_PURCHASE\""),
    DISABLE_PUSH("{\"DISABLE_PUSH\": %s}"),
    USER_BACK("\"USER_BACK\""),
    OPEN_FIRST_24("\"OPEN_FIRST_24\"");

    /** The same string as param, under the name most callers use. */
    val value: String get() = param
}
