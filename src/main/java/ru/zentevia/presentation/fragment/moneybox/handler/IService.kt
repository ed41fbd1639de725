/*
 * Declares a single lifecycle callback, onDestroy, for implementers to clean up.
 */
package ru.zentevia.presentation.fragment.moneybox.handler

interface IService {
    fun onDestroy()
}
