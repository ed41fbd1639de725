/*
 * An IndexingInfoType item that wraps one integer count, compared by value.
 */
package ru.zentevia.common.model.workPage

data class WorkCount(
    val count:Int
):IndexingInfoType()
