/*
 * City suggestion whose title and id come from asString and locData; toString and both getters
 * throw NullPointerException while their field is null.
 */
package ru.zentevia.server.entities.autocomplete.cities

class EntitySecureDeliveryAutoCompleteCity {
    var asString: String? = null
    var locData: String? = null

    override fun toString(): String {
        return asString!!
    }

    fun getTitle(): String {
        return asString!!
    }

    fun getId(): String {
        return locData!!
    }
}
