package ru.zentevia.presentation.fragment.faq.model

/**
 * One row of the FAQ list: its (HTML) title and the id its page is loaded by.
 */
data class FaqItemUi(
    @JvmField val title: String,
    @JvmField val id: String
)
