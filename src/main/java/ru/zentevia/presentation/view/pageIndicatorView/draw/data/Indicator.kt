/*
 * A mutable holder whose public JVM fields are read and written directly. Every numeric attribute
 * starts at 0 except shapeType, which starts at 3, and lastSelectedPosition, which starts at -1.
 * Both flags start true.
 */
package ru.zentevia.presentation.view.pageIndicatorView.draw.data

/**
 * Object that defines all indicator attributes.
 */
class Indicator {
    @JvmField var radius = 0
    @JvmField var stroke = 0
    @JvmField var count = 0
    @JvmField var selectedPosition = 0
    @JvmField var selectedColor = 0
    @JvmField var unselectedColor = 0

    @JvmField var width = 0
    @JvmField var spacing = 0
    @JvmField var height = 0

    @JvmField var progress = 0
    @JvmField var scrollPosition = 0
    @JvmField var interactiveAnimation = true
    @JvmField var selectingPosition = 0
    @JvmField var visible = true

    @JvmField var shapeType = 3
    @JvmField var lastSelectedPosition = -1
}
