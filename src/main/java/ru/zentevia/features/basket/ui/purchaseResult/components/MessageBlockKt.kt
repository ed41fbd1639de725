/*
 * Draws the purchase result message in a centered column: an image, a title chosen by purchase
 * type, an agreement-only note, and body text ending in an annotated link. The body's layout
 * result is stored in remembered state by onTextLayout and handed, together with the text and
 * onTap, to the pointer handler. A bonus info block is added when the UI model supplies its title.
 */
package ru.zentevia.features.basket.ui.purchaseResult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import ru.zentevia.core.compose_design_system.components.infoBlock.ZenteviaInfoBlock
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.core.compose_design_system.theme.values.typography.robotoFontFamily
import ru.zentevia.core.compose_design_system.utils.nonScaledSp
import unnamed.parseIntOrZero

@Composable
fun MessageBlock(
    purchase: TypeOfPurchase,
    ui: MessageBlockUI,
    modifier: Modifier = Modifier,
    onTap: (String) -> Unit,
) {
    // This value may be null; the bonus block below substitutes "0" for display.
    val countBonus = ui.countBonus
    // The state is remembered so the last text layout survives recomposition. onTextLayout writes
    // it, and the tap handler receives it.
    val layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    // Used as an expression without else, so the when must cover every purchase type.
    // ONLINE_PAYMENT fills its format placeholder with limitShipmentDate.
    val defaultText = when (purchase) {
        TypeOfPurchase.ONLINE_PAYMENT -> String.format(stringResource(id = R.string.purchase_online_result_text), ui.limitShipmentDate)
        TypeOfPurchase.BY_AGREEMENT -> stringResource(id = R.string.purchase_by_agreement_result_text)
        TypeOfPurchase.DIGITAL_ITEM -> stringResource(id = R.string.purchase_digital_item_result_text)
    }
    val colorLink = ZenteviaTheme.colors.textLink
    val sizeLink = 16.sp
    val linkText = stringResource(id = R.string.purchase_text_link)
    // The lambda is invoked at once, so str is an AnnotatedString rebuilt on each composition. For
    // example, defaultText "Done" and linkText "Details" give "Done Details", with only "Details"
    // styled and annotated.
    val str = {
        val spacer = " "
        val tag = "purchase"
        val annotatedString = buildAnnotatedString {
            append(defaultText)
            append(spacer)
            // The annotation carries tag "purchase_link" and value "purchase". It starts after the
            // spacer, so its range begins at defaultText.length + 1.
            pushStringAnnotation(tag = "purchase_link", annotation = tag)
            withStyle(
                style = SpanStyle(
                    color = colorLink,
                    fontSize = sizeLink,
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily
                )
            ) {
                append(linkText)
            }
            // This closes the annotation opened above. withStyle already pops its own style, so
            // only the annotation remains open here.
            pop()
        }
        annotatedString
    }()
    // The column centers every child horizontally.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val typography = ZenteviaTheme.typography
        val dimens = ZenteviaTheme.dimens
        // With a null contentDescription, accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_basket_not_full),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimens.imageTopPadding, bottom = dimens.imageBottomPadding)
                .width(dimens.imageWidth)
        )
        // BY_AGREEMENT gets the external link title, while ONLINE_PAYMENT and DIGITAL_ITEM share
        // the attention text.
        val string = when(purchase) {
            TypeOfPurchase.BY_AGREEMENT -> {
                stringResource(id = R.string.purchase_by_agreement_external_link_title)
            }
            else -> {
                stringResource(id = R.string.purchase_attention_text)
            }
        }
        Text(
            text = string,
            style = typography.title.copy(fontSize = typography.title.fontSize.nonScaledSp),
            modifier = Modifier.padding(end = dimens.textEndPadding, bottom = dimens.titleBottomPadding)
        )

        // The count info note appears only for BY_AGREEMENT purchases.
        if (purchase == TypeOfPurchase.BY_AGREEMENT){
            Text(
                text = stringResource(id = R.string.purchase_count_info),
                style = typography.body.copy(fontSize = typography.body.fontSize.nonScaledSp),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = dimens.noteBottomPadding)
            )
        }
        // pointerInput is keyed on str and onTap, so its handler restarts when they change on
        // recomposition.
        Text(
            text = str,
            style = typography.body.copy(fontSize = typography.body.fontSize.nonScaledSp),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(end = dimens.textEndPadding, bottom = dimens.blockBottomPadding)
                .pointerInput(str, onTap, `MessageBlockKt$MessageBlock$1$1$1`(layoutResult, str, onTap)),
            onTextLayout = { layoutResult.value = it }
        )
        // The bonus block appears only when messageInfoBlock is non-null, and that value sets its
        // type. A null countBonus is shown as "0", and the plural quantity comes from
        // countBonus.parseIntOrZero().
        ui.messageInfoBlock?.let {
            // For countBonus "150", the plural form for quantity 150 is filled with "150" and then
            // inserted into the rubles message by String.format.
            ZenteviaInfoBlock(
                text = String.format(
                    stringResource(R.string.purchase_bonus_n_rubles_to_you),
                    pluralStringResource(R.plurals.purchase_bonus_n, countBonus.parseIntOrZero(), countBonus ?: "0")
                ),
                modifier = Modifier.padding(bottom = dimens.blockBottomPadding),
                painter = painterResource(id = R.drawable.ic_basket_bonus_full),
                title = it,
                type = InfoBlockType.LOYALTY
            )
        }
    }
}
