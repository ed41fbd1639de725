/*
 * Copies the UI-side layout and property models into the response-model classes field by field. A
 * nested optional part, such as a border, radius, padding, action, metric, info, icon or image
 * size, stays null when it is absent. The public mappers for layout, text, image and button all
 * hand nested pieces to private helpers. The text, image and button mappers share a single action
 * helper. Two further helpers turn raw strings into an action type and a switch flag.
 */
package ru.zentevia.common.sdUI.mapper

import ru.zentevia.common.sdUI.responseModel.ActionProperty
import ru.zentevia.common.sdUI.responseModel.ButtonProperty
import ru.zentevia.common.sdUI.responseModel.IconProperty
import ru.zentevia.common.sdUI.responseModel.ImageProperty
import ru.zentevia.common.sdUI.responseModel.LayoutSD
import ru.zentevia.common.sdUI.responseModel.TextProperty
import ru.zentevia.common.sdUI.uiMoodel.ActionType
import ru.zentevia.common.sdUI.uiMoodel.LayoutUI
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI

/**
 * Both padding and rowPadding go through the same padding helper, so a change there affects both.
 */
fun LayoutUI.toLayoutSD(): LayoutSD {
    return LayoutSD(
        radius = radius?.toRadiusSD(),
        alignment = alignment,
        gap = gap,
        opacity = opacity,
        border = border?.toBorderSD(),
        padding = padding?.toPaddingSD(),
        rowPadding = rowPadding?.toPaddingSD(),
    )
}

private fun LayoutUI.BorderUI.toBorderSD(): LayoutSD.BorderSD {
    return LayoutSD.BorderSD(
        width = width,
        color = color
    )
}

/**
 * The single value is kept as value, and the per-corner values are copied next to it.
 */
private fun LayoutUI.RadiusUI.toRadiusSD(): LayoutSD.RadiusSD {
    return LayoutSD.RadiusSD(
        topRight = topRight,
        topLeft = topLeft,
        bottomLeft = bottomLeft,
        bottomRight = bottomRight,
        value = value
    )
}

private fun LayoutUI.PaddingUI.toPaddingSD(): LayoutSD.PaddingSD {
    return LayoutSD.PaddingSD(
        top = top,
        bottom = bottom,
        left = left,
        right = right,
    )
}

fun PropertyUI.TextPropertyUI.toTextProperty(): TextProperty {
    return TextProperty(
        color = color,
        text = text,
        token = token,
        actionProperty = actionProperty?.toActionProperty()
    )
}

fun PropertyUI.ContentStatusPropertyUI.ImagePropertyUI.toImageProperty(): ImageProperty {
    return ImageProperty(
        url = url,
        contentScale = contentScale,
        actionProperty = actionProperty?.toActionProperty(),
        imageSize = imageSize?.toImageSizeProperty()
    )
}

/**
 * The label is passed straight to toTextProperty without a null check, so a button always carries
 * a text property. The action and the icon are null when they are missing.
 */
fun PropertyUI.ContentStatusPropertyUI.ButtonPropertyUI.toImageProperty(): ButtonProperty {
    return ButtonProperty(
        action = actionProperty?.toActionProperty(),
        state = state,
        status = status,
        iconPosition = iconPosition,
        iconProperty = iconProperty?.toIconProperty(),
        role = role,
        textProperty = label.toTextProperty(),
        size = size
    )
}

private fun PropertyUI.ContentStatusPropertyUI.ImagePropertyUI.ImageSizeUI.toImageSizeProperty(): ImageProperty.ImageSize {
    return ImageProperty.ImageSize(height = height, width = width)
}

private fun PropertyUI.ContentStatusPropertyUI.ButtonPropertyUI.IconPropertyUI.toIconProperty(): IconProperty {
    return IconProperty(iconUrl = iconUrl)
}

/**
 * The text, image and button mappers all share this helper. The type is copied unchanged, and
 * metric and info are mapped only when present.
 */
private fun PropertyUI.ActionPropertyUI.toActionProperty(): ActionProperty {
    return ActionProperty(
        type = type,
        metric = metric?.toMetricParams(),
        info = info?.toInfoParams()
    )
}

private fun PropertyUI.ActionPropertyUI.InfoParamsUI.toInfoParams(): ActionProperty.InfoParams {
    return ActionProperty.InfoParams(
        id = id,
        params = params
    )
}

private fun PropertyUI.ActionPropertyUI.MetricParamsUI.toMetricParams(): ActionProperty.MetricParams {
    return ActionProperty.MetricParams(
        params = params,
        event = event
    )
}


/**
 * Matches only the exact lowercase enum name. For example, "update" gives UPDATE, while "Update",
 * "UPDATE", an unknown word or null all give null.
 */
fun String?.toActionType(): ActionType? {
    return when (this) {
        ActionType.UPDATE.name.lowercase() -> ActionType.UPDATE
        ActionType.DELETE.name.lowercase() -> ActionType.DELETE
        ActionType.ADD.name.lowercase() -> ActionType.ADD
        ActionType.SHOW.name.lowercase() -> ActionType.SHOW
        ActionType.PAGINATE.name.lowercase() -> ActionType.PAGINATE
        ActionType.REFRESH.name.lowercase() -> ActionType.REFRESH
        ActionType.NAVIGATE.name.lowercase() -> ActionType.NAVIGATE
        else -> null
    }
}

/**
 * Only the exact string "disabled" gives false. Null, an empty string or any other value gives
 * true.
 */
fun String?.toSwitchState(): Boolean = this != "disabled"
