/*
 * Holds an action id, which Gson reads from the plain key id.
 */
package ru.zentevia.data.catalog.contracts

data class CatalogueActionDataResponse (
    val id : Int
)
