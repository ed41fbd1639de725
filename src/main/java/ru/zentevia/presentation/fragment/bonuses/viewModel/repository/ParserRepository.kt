/*
 * Declares a source that parses and returns TemplateData, where null is an allowed result.
 */
package ru.zentevia.presentation.fragment.bonuses.viewModel.repository

import ru.zentevia.presentation.fragment.bonuses.data.TemplateData

internal interface ParserRepository {
    fun parse(): TemplateData?
}
