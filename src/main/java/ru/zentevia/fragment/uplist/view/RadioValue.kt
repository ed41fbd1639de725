/*
 * Holds one selectable price variant: its value, label, ids, hint, mutable selection flag and
 * extra attributes.
 */
package ru.zentevia.fragment.uplist.view

data class RadioValue(
        val value: String,
        val text: String,
        val variantId: String,
        val serviceId: String,
        val hint: String,
        var isSelected: Boolean,
        var extra: MutableMap<String, Any>
)
