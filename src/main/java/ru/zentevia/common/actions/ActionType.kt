package ru.zentevia.common.actions

/**
 * Checks enum ids only, so this is true for 38 even though findAction returns null for it.
 */
fun isActionIdExist(id: Int) = CommonActionType.values().any { id == it.id }
