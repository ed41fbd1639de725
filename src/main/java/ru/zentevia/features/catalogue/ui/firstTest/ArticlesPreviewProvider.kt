/*
 * Supplies one preview value: the full list of sample items taken from ArticlePreviewProvider.
 */
package ru.zentevia.features.catalogue.ui.firstTest

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.zentevia.features.catalogue.logic.model.firstVM.CountryItemUi

internal class ArticlesPreviewProvider : PreviewParameterProvider<List<CountryItemUi>> {

    /**
     * Produces a single list of the three items, not three separate previews.
     */
    override val values = sequenceOf(ArticlePreviewProvider().values.toList())
}
