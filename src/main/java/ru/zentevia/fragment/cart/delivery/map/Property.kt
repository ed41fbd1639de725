package ru.zentevia.fragment.cart.delivery.map

/**
 * Свойств маркера.
 *
 * @property key Имя свойства.
 * @property value Значение свойства.
 */
internal class Property(private val key: String, var value: String) {

    /**
     * The literals "true" and "false" stay unquoted so they act as booleans. For example,
     * ("balloonCloseButton", "false") gives balloonCloseButton: false, while ("iconCaption",
     * "Moscow") gives iconCaption: 'Moscow'.
     */
    override fun toString(): String {
        val newValue = if (value.equals("false") || value.equals("true")) {
            value
        } else {
            "'${value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")}'"
        }

        return "$key: $newValue"
    }
}
