/*
 * Supplies three sample CountryItemUi items for Compose previews, each with its own id and a
 * current value from 1 to 3.
 */
package ru.zentevia.features.catalogue.ui.firstTest

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.zentevia.features.catalogue.logic.model.firstVM.CountryItemUi

internal class ArticlePreviewProvider : PreviewParameterProvider<CountryItemUi> {
    /**
     * The sequence is built once per provider instance, and the preview tooling renders one
     * preview per item.
     */
    override val values: Sequence<CountryItemUi> = sequenceOf(
        CountryItemUi(
            id = 2,
            current = 1,
            name = "New stable version on Android IDE has been release"
        ),
        CountryItemUi(
            id = 13,
            current = 2,
            name = "Upgraded version of Google AI is available"
        ),
        CountryItemUi(
            id = 14,
            current = 3,
            name = "How to use shape transform animations in Compose"
        )
    )
}
