package ru.zentevia.features.catalogue.ui.firstTest

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.zentevia.features.catalogue.logic.model.firstVM.CountryItemUi

/**
 * Fixed sample items for Compose previews. Each value yields one preview, so three items render
 * three variants.
 */
internal class ArticlePreviewProvider : PreviewParameterProvider<CountryItemUi> {
    override val values: Sequence<CountryItemUi> = sequenceOf(
        CountryItemUi(
            id = 2,
            shopId = 1,
            title = "New stable version on Android IDE has been release"
        ),
        CountryItemUi(
            id = 13,
            shopId = 2,
            title = "Upgraded version of Google AI is available"
        ),
        CountryItemUi(
            id = 14,
            shopId = 3,
            title = "How to use shape transform animations in Compose"
        )
    )
}
