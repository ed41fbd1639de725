/*
 * User actions that the email notification view model handles: a tap on an element's switch, a
 * screen refresh and back navigation.
 */
package ru.zentevia.features.settings.logic.model

import ru.zentevia.common.sdUI.uiMoodel.ElementUI

sealed class EmailNotificationEvent {
    data class OnToggleClick(val element: ElementUI) : EmailNotificationEvent()
    object OnRefreshScreen : EmailNotificationEvent()
    object OnBack : EmailNotificationEvent()
}
