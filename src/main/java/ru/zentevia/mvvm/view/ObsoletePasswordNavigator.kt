/*
 * Lets ObsoletePasswordViewModel ask its host to close the screen without holding a view
 * reference.
 */
package ru.zentevia.mvvm.view

interface ObsoletePasswordNavigator {
    fun closeObsoletePasswordScreen()
}
