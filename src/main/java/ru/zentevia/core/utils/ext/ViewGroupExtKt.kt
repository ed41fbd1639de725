/*
 * Layout size values equal to Android's MATCH_PARENT and WRAP_CONTENT and ConstraintLayout's
 * MATCH_CONSTRAINT.
 */
package ru.zentevia.core.utils.ext

const val matchConstraint = 0
const val matchParent = -1
const val wrapContent = -2
