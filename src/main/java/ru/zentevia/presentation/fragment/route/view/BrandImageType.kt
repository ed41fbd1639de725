/*
 * Four brand image kinds a route view can select: logo, big, top and bottom.
 */
package ru.zentevia.presentation.fragment.route.view

enum class BrandImageType{
    LOGO_TYPE, BIG_TYPE, TOP_TYPE, BOTTOM_TYPE
}
