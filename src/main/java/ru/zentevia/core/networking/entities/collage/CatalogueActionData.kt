/*
 * Serializable carrier of the numeric id identifying a catalogue action.
 */
package ru.zentevia.core.networking.entities.collage

import java.io.Serializable

data class CatalogueActionData(
        val id: Int
): Serializable
