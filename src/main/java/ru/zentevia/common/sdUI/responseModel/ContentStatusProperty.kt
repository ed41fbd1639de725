/*
 * Bundles a required body text and image with an optional second text, heading, button, action and
 * background colour.
 */
package ru.zentevia.common.sdUI.responseModel

data class ContentStatusProperty(
    val firstBodyTextProperty: TextProperty,
    val secondBodyTextProperty: TextProperty?,
    val headingTextProperty: TextProperty?,
    val imageProperty: ImageProperty,
    val buttonProperty: ButtonProperty?,
    val actionProperty: ActionProperty?,
    val backgroundColor: String?,
): PropertySDUI
