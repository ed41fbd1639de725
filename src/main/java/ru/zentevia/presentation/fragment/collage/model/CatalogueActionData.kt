/*
 * Serializable holder for a catalogue action's integer id, nested inside CatalogueCommonAction.
 */
package ru.zentevia.presentation.fragment.collage.model

import java.io.Serializable

data class CatalogueActionData(
    val id: Int
) : Serializable
