package ru.zentevia.presentation.fragment.newmain

// Written from CollageFragment, its only caller (defined nowhere else): template ids of the home
// items it looks up by code.
enum class TemplateModelValues(val value: Int) {
    // Product cards are the works of the endless block.
    PRODUCT_CARD(MainScreenContract.View.ItemType.ENDLESS_HOME.id)
}
