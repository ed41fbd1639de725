/*
 * Gives tag rows access to SelectMaterialMethods, so that a remove click can edit selectedTags.
 */
package ru.zentevia.presentation.fragment.filters.utlis

class TagRemoveHandler(
    val methods: SelectMaterialMethods,
) : ListItemSelector
