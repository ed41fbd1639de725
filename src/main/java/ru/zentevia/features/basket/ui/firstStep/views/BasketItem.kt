/*
 * Draws one basket entry and picks its layout from the model's deleted flag: deleted entries get a
 * reduced layout, all others get the full layout with quantity, comment and favorite controls.
 * Quantity and comment state come in from the caller, and each user action is passed back out
 * through a callback rather than changing the model here. The two previews show one case each.
 */
package ru.zentevia.features.basket.ui.firstStep.views

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.features.basket.logic.firstStep.models.BasketItemModelUI

/**
 * Previews the full, non-deleted layout, so it wires every quantity and action callback, even
 * though they are no-ops.
 */
@Preview
@Composable
private fun PreviewBasketItem() {
    ProviderAppTheme {
        ZenteviaBasketItem(
            model = BasketItemModelUI(
                nameStore = "ООО \"Тестовый магазин\"",
                imageUrl = "https://images.example/galleries/item/original/item.jpg",
                itemName = "Часы наручные \"Sicil\"",
                itemPrice = "669",
                isChecked = false,
                isDeleted = false,
                isFavorite = false,
                maxCountToBuy = 10,
            ),
            onClickMinus = {},
            onClickPlus = {},
            onClickFavoriteButton = {},
            onClickTrashButton = {},
            onCheckedChange = {},
        )
    }
}

/**
 * Previews the deleted layout and passes only the two required callbacks, since that branch never
 * receives the quantity, favorite or comment callbacks.
 */
@Preview
@Composable
private fun PreviewBasketItemDeleted() {
    ProviderAppTheme {
        ZenteviaBasketItem(
            model = BasketItemModelUI(
                nameStore = "ООО \"Тестовый магазин\"",
                imageUrl = "https://images.example/galleries/item/original/item.jpg",
                itemName = "Часы наручные \"Sicil\"",
                itemPrice = "345",
                isChecked = false,
                isDeleted = true,
                isFavorite = false,
                maxCountToBuy = 10,
            ),
            onClickTrashButton = {},
            onCheckedChange = {},
        )
    }
}

/**
 * The comment defaults to remembered local state and the count defaults to 1. A caller that needs
 * to keep or read either value across recompositions must supply its own state and count.
 */
@Composable
fun ZenteviaBasketItem(
    model: BasketItemModelUI,
    onClickTrashButton: (Long) -> Unit,
    onCheckedChange: (Long) -> Unit,
    modifier: Modifier = Modifier,
    comment: TextFieldState = rememberTextFieldState(),
    countToBuy: Int = 1,
    onClickMinus: (Int) -> Unit = {},
    onClickPlus: (Int) -> Unit = {},
    onClickFavoriteButton: (Long) -> Unit = {},
    onClickOnImageOrTitle: (Long) -> Unit = {},
    onClickRelatedWorks: (Long) -> Unit = {},
    onCountChange: (Int) -> Unit = {},
) {
    // Deleted takes priority over every other flag. An item that is both deleted and favorite
    // still shows only the deleted layout.
    if (model.isDeleted) {
        // Only the checked flag, names and three callbacks are passed on. Here the count, comment,
        // plus, minus, favorite, image/title and count-change callbacks are ignored.
        BasketItemDeleted(
            isChecked = model.isChecked,
            itemName = model.itemName,
            nameStore = model.nameStore,
            onClickTrashButton = onClickTrashButton,
            onCheckedChange = onCheckedChange,
            onClickRelatedWorks = onClickRelatedWorks,
            modifier = modifier,
        )
    } else {
        // The model goes through whole, while the count is passed separately as countToBuy, so the
        // model's maxCountToBuy is not applied to it here.
        BasketItem(
            modifier = modifier,
            comment = comment,
            model = model,
            count = countToBuy,
            onClickMinus = onClickMinus,
            onClickPlus = onClickPlus,
            onClickFavoriteButton = onClickFavoriteButton,
            onClickTrashButton = onClickTrashButton,
            onCheckedChange = onCheckedChange,
            onClickOnImageOrTitle = onClickOnImageOrTitle,
            onCountChange = onCountChange,
        )
    }
}
