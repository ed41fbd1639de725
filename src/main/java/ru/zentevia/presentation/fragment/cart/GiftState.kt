package ru.zentevia.presentation.fragment.cart

enum class GiftState(var id: Int) {
    INVISIBLE(0), DISABLE(1), UNCHECKED(2), CHECKED(3);

    companion object {
        /**
         * Ids 1, 2 and 3 map to their states; 0 and any unknown id fall through to INVISIBLE.
         */
        fun getById(id: Int): GiftState {
            return if (id == DISABLE.id) {
                DISABLE
            } else if (id == UNCHECKED.id) {
                UNCHECKED
            } else {
                if (id == CHECKED.id) CHECKED else INVISIBLE
            }
        }
    }
}
