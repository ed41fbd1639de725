/*
 * Declares the events the storybook screen reacts to: a screen refresh, a request for the next
 * page, and a click on a toggle element.
 */
package ru.zentevia.features.debugger.logic.storybook.model

import ru.zentevia.common.sdUI.uiMoodel.ElementUI

sealed class StorybookEvent {
    object OnRefreshScreen : StorybookEvent()
    object GetPagination : StorybookEvent()
    data class OnToggleClick(val element: ElementUI): StorybookEvent()
}
