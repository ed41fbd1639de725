package ru.zentevia.fragment.workpage.adapter

/**
 * With the default empty iconUrl the holder shows iconId. A null iconUrl is not empty and is
 * passed to Picasso.
 */
class SafeDealElement (
    val title: String,
    val description: String?,
    val iconId: Int,
    val iconUrl: String? = "",
    val badge: String?,
    val onClick: () -> Unit
)
