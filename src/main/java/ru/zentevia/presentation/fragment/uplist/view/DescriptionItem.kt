package ru.zentevia.presentation.fragment.uplist.view

/**
 * One description row of a service, declared by no file; written from its callers: ServiceParser
 * builds it, ServiceDescriptionAdapter shows isPreview rows (with a question mark) in the preview
 * layout, the holders read text and call onPressed on a tap.
 */
class DescriptionItem(
    @JvmField val text: String,
    @JvmField val isPreview: Boolean,
    @JvmField val type: String,
    @JvmField val backgroundColor: String?,
    @JvmField val textColor: String?,
    @JvmField val onPressed: () -> Unit
)
