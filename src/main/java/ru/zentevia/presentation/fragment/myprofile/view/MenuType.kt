/*
 * Three menu kinds, known only by name and order, with no extra data.
 */
package ru.zentevia.presentation.fragment.myprofile.view

enum class MenuType{
    BUYER,
    MASTER,
    MASTER_LEGAL
}
