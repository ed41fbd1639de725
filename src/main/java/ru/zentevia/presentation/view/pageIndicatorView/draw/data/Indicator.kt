package ru.zentevia.presentation.view.pageIndicatorView.draw.data

/**
 * Object that defines all indicator attributes.
 */
class Indicator {
    var radius = 0
    var stroke = 0
    var count = 0
    var selectedPosition = 0
    var selectedColor = 0
    var unselectedColor = 0

    var width = 0
    var spacing = 0
    var height = 0

    var progress = 0
    var scrollPosition = 0
    var interactive = true
    var visible = true

    var shapeType = 3
    /**
     * -1 lies below every valid position, marking that no earlier selection exists yet.
     */
    var lastSelectedPosition = -1
}
