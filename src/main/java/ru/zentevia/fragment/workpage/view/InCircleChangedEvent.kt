/*
 * Immutable event carrying a user id and its inCircle flag.
 */
package ru.zentevia.fragment.workpage.view

class InCircleChangedEvent(
    val userId: Long,
    val inCircle: Boolean
)
