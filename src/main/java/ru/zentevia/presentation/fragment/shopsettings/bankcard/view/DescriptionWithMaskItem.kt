package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

/**
 * A description with an optional subtitle and the clickable parts (masks) of its text, declared by
 * no file; written from its callers (ServicesParser and AdvancedServicesParser build it, the
 * adapters and views read it).
 */
class DescriptionWithMaskItem(
    @JvmField val text: String,
    @JvmField val subtitle: String?,
    @JvmField val clickables: List<ClickableText>
)
