/*
 * Stands in for the missing ContentAlignment: the layout alignment values that the SDUI screens
 * (EmailNotificationContent, the storybook) compare LayoutUI.alignment against. The wire values
 * are the lower-case names, as the other SDUI layout keys are.
 */
package ru.zentevia.common.sdUI.uiMoodel

enum class ContentAlignment(val alignment: String) {
    CENTER("center"),
    RIGHT("right"),
    BOTTOM("bottom")
}
