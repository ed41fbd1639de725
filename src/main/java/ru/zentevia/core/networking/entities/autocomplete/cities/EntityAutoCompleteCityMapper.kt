@file:JvmName("EntityAutoCompleteCityMapperKt")

package ru.zentevia.core.networking.entities.autocomplete.cities

import ru.zentevia.domain.entity.autocompleter.GetAutocompleteCityEntity

/**
 * Kotlin form of EntityAutoCompleteCityMapperKt.java (the compiled form), which Kotlin callers
 * cannot use as an extension. Keeps the input order, in a new mutable list.
 */
fun List<GetAutocompleteCityEntity>.toEntityAutoCompleteCityList(): List<EntityAutoCompleteCity> =
    ArrayList(map { EntityAutoCompleteCity(it.cityId, it.cityName) })
