/*
 * An IndexingInfoType item with a single isSending flag, false by default.
 */
package ru.zentevia.common.model.workPage

data class Evaluation(
    val isSending:Boolean = false,
):IndexingInfoType()
