/*
 * Menu actions offered for an advertising campaign, each with a numeric id and a Russian display
 * label; getById maps an id back to its entry.
 */
package ru.zentevia.presentation.fragment.advertising.list.view

/**
 * label is a var, so any change to it is seen by every user of that constant.
 */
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
         * Scans values() in declaration order and returns the entry whose id matches, e.g. 6 gives
         * SUSPEND; any id outside 1..7 gives null.
         */
        fun getById(id: Int): AdvertisingMenuItem? {
            for (item in values())
                if (item.id == id) {
                    return when (item) {
                        EDIT -> EDIT
                        ADD_VIEWS -> ADD_VIEWS
                        DELETE -> DELETE
                        RESUME -> RESUME
                        SUSPEND -> SUSPEND
                        PROMO_KEY -> PROMO_KEY
                        ADD_ITEMS -> ADD_ITEMS
                    }
                }
            return null
        }
    }
}
