/*
 * Bundles a page of feedback items with the total found and an optional entity.
 */
package ru.zentevia.presentation.fragment.feedback.list.model

import ru.zentevia.common.model.defaultEntity.EntityNew

data class ReviewDataUIModel(
    val totalFound : Int,
    val feedbacks : List<ReviewItemUIModel>,
    val entityNew: EntityNew?,
)
