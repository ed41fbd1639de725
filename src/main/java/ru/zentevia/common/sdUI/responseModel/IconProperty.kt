/*
 * Carries one icon URL as a PropertySDUI payload.
 */
package ru.zentevia.common.sdUI.responseModel

data class IconProperty(
    val iconUrl: String,
) : PropertySDUI
