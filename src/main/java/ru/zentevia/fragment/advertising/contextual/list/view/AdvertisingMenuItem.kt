/*
 * Fixed set of campaign actions; each has a numeric id, used as the popup menu item id, and a
 * label shown on buttons and menu entries.
 */
package ru.zentevia.fragment.advertising.contextual.list.view

enum class AdvertisingMenuItem(val id: Int, var label: String) {
    EDIT(1, "Редактировать"),
    ADD_VIEWS(2, "Купить показы"),
    DELETE(3, "Удалить"),
    RESUME(4, "Возобновить"),
    PROMO_KEY(5, "Ввести промо-код"),
    SUSPEND(6, "Приостановить"),
    ADD_ITEMS(7, "Добавить товары");

    companion object {
        /**
         * Maps an id back to its constant, so getById(3) gives DELETE; any id outside 1 to 7 gives
         * null.
         */
        fun getById(id: Int): AdvertisingMenuItem? {
            return when (id) {
                1 -> EDIT
                2 -> ADD_VIEWS
                3 -> DELETE
                4 -> RESUME
                5 -> PROMO_KEY
                6 -> SUSPEND
                7 -> ADD_ITEMS
                else -> null
            }
        }
    }
}
