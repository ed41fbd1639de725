/*
 * Pairs a LanguageHandler with a Fragment; declares no behavior itself.
 */
package ru.zentevia.presentation.fragment.settings

import androidx.fragment.app.Fragment

class SelectLanguageClickListener(
    val handler: LanguageHandler,
    val fragment: Fragment
)
