package ru.zentevia.fragment.workpage.adapter

/**
 * With the default empty iconUrl the holder shows iconId.
 */
class SafeDealElement (
    val title: String,
    val description: String?,
    val iconId: Int,
    val iconUrl: String? = "",
    val badge: String?,
    val onClick: () -> Unit
)
