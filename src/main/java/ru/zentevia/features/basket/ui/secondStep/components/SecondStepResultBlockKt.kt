/*
 * Renders the order summary for the basket's second step: an optional loyalty block, the order
 * heading, price and delivery rows, an optional discount row that expands into a per-discount
 * list, optional bonus rows, the total, the checkout button and an agreement caption with tappable
 * parts. SecondStepResultBlock takes all its content from an OrderBlockModel and reports user
 * actions as SecondStepBasketEvent values through onEvent. It keeps only local UI state: whether
 * the discount list is expanded and the last text layout of the caption. TitleAndSubtitle draws
 * each entry of the expanded discount list. The caption works in two steps: onTextLayout stores
 * the layout, and the tap handler later uses it to map a tap point to a tagged range.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R as ResourceR
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.ui.common.AnimatedFadeSlideVisibility
import ru.zentevia.features.basket.ui.common.components.LoyaltyBlock

import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import unnamed.adaptiveFontSize
import unnamed.orZero
import unnamed.rippleClickable

/**
 * Places the title at the start and the subtitle at the end of a full-width row, centred
 * vertically, with no padding of its own, so the caller supplies the horizontal inset (the
 * discount list Column gives 16dp).
 */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = ZenteviaTheme.typography.title.copy(
                color = ZenteviaTheme.colors.textPrimary,
                fontSize = adaptiveFontSize(ZenteviaTheme.typography.title.fontSize),
            ),
        )
        Text(
            text = subtitle,
            style = ZenteviaTheme.typography.subtitle.copy(
                color = ZenteviaTheme.colors.textSecondary,
                fontSize = adaptiveFontSize(ZenteviaTheme.typography.subtitle.fontSize),
            ),
        )
    }
}

/**
 * Each nullable model field (loyaltyBlockType, discount, bonusesUsed, bonusesToAdd) decides
 * whether its section is drawn at all, and a null field drops the section together with the spacer
 * above it, so the gaps stay even; the modifier parameter is applied only to the outer Column.
 */
@Composable
fun SecondStepResultBlock(
    model: OrderBlockModel,
    onEvent: (SecondStepBasketEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The discount checks below all use discountList?.size.orZero() > 1, so a null list counts as
    // size 0; with null or a single item the row is not clickable, shows no chevron and never
    // opens the list.
    val discountList = model.discountList
    // Kept in a remembered holder so the tap handler, which is set up once, can read the newest
    // layout; it stays null until the caption is first laid out, and taps before that are ignored.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // The rules and personal data parts are underlined and tagged so that taps on them can be resolved
    val agreementText = buildAnnotatedString {
        // The underlined ranges are found by searching the full agreement string for the two
        // sub-strings, so each sub-string has to appear word for word in the full text in every
        // locale, and only its first occurrence is marked.
        val fullText = stringResource(ResourceR.string.order_agreement)
        val rulesText = stringResource(ResourceR.string.order_agreement_rules)
        val rulesStart = fullText.indexOf(rulesText)
        // The end index is exclusive: a start of 10 and a length of 7 give the range 10 until 17,
        // covering characters 10 to 16.
        val rulesEnd = rulesText.length + rulesStart
        val personalDataText = stringResource(ResourceR.string.order_agreement_personal_data)
        val personalDataStart = fullText.indexOf(personalDataText)
        val personalDataEnd = personalDataText.length + personalDataStart
        // The text is appended before the styles and annotations are added, because their indices
        // point into the appended text.
        append(fullText)
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), rulesStart, rulesEnd)
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), personalDataStart, personalDataEnd)
        // Tag and annotation value are the same string, and the tap handler matches only on the
        // tag.
        addStringAnnotation(tag = "RULES", annotation = "RULES", start = rulesStart, end = rulesEnd)
        addStringAnnotation(
            tag = "PERSONAL_DATA",
            annotation = "PERSONAL_DATA",
            start = personalDataStart,
            end = personalDataEnd,
        )
    }
    // Read here in composition because a CompositionLocal cannot be read inside the click lambda;
    // it is used there so any focused input loses focus before the order event is sent.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The callbacks are passed by position in this order: bonus info, apply, reject, then the
        // trailing lambda that forwards the entered bonus value. Reordering them would send the
        // wrong events.
        model.loyaltyBlockType?.let { loyaltyBlock ->
            Spacer(modifier = Modifier.height(20.dp))
            LoyaltyBlock(
                Modifier.padding(horizontal = 16.dp),
                loyaltyBlock,
                { onEvent(SecondStepBasketEvent.OnLoyaltyBonusInfoClick) },
                { onEvent(SecondStepBasketEvent.OnLoyaltyBlockApplyClick) },
                { onEvent(SecondStepBasketEvent.OnLoyaltyBlockRejectClick) },
            ) { value -> onEvent(SecondStepBasketEvent.OnLoyaltyBlockBonusEnter(value)) }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(ResourceR.string.basket_order),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = ZenteviaTheme.typography.headline.copy(
                color = ZenteviaTheme.colors.textPrimary,
                fontSize = adaptiveFontSize(ZenteviaTheme.typography.headline.fontSize),
            ),
        )

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The label is formatted with model.workCount as its argument, and the price on the
            // right is shown as the ready-made string from the model.
            Text(
                text = stringResource(ResourceR.string.basket_price_before_discount, model.workCount),
                style = ZenteviaTheme.typography.title.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.title.fontSize),
                ),
            )

            Text(
                text = model.priceBeforeDiscount,
                style = ZenteviaTheme.typography.subtitle.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.subtitle.fontSize),
                ),
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(ResourceR.string.basket_works_delivery),
                style = ZenteviaTheme.typography.title.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.title.fontSize),
                ),
            )

            Text(
                text = model.delivery,
                style = ZenteviaTheme.typography.subtitle.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.subtitle.fontSize),
                ),
            )
        }

        // expanded is remembered inside this let block, so when discount becomes null the state
        // leaves composition and the row comes back collapsed.
        model.discount?.let { discount ->
            var expanded by remember { mutableStateOf(value = false) }

            Spacer(modifier = Modifier.height(12.dp))

            // The discount details can only be expanded when there is more than one discount
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .rippleClickable(enabled = discountList?.size.orZero() > 1) { expanded = !expanded },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Title and chevron are grouped in an inner Row so the outer SpaceBetween keeps
                // them together at the start and pushes the discount value to the end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title turns to the accent colour only while the list is actually open;
                    // expanded can stay true if the list shrinks to one item, and the size check
                    // then keeps the primary colour.
                    Text(
                        text = stringResource(ResourceR.string.basket_discounts),
                        style = ZenteviaTheme.typography.title.copy(
                            color = if (expanded && discountList?.size.orZero() > 1) {
                                ZenteviaTheme.colors.textAccent
                            } else {
                                ZenteviaTheme.colors.textPrimary
                            },
                            fontSize = adaptiveFontSize(ZenteviaTheme.typography.title.fontSize),
                        ),
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    // The chevron appears only when the row is clickable, and it flips between up
                    // and down with expanded.
                    if (discountList?.size.orZero() > 1) {
                        Icon(
                            painter = if (expanded) Icons.chevronUp else Icons.chevronDown,
                            contentDescription = null,
                            tint = if (expanded) {
                                ZenteviaTheme.colors.textAccent
                            } else {
                                ZenteviaTheme.colors.textPrimary
                            },
                        )
                    }
                }

                // The summary value is hidden while the detailed list is open. For example, with
                // three discounts and the row expanded it disappears, while with one discount it
                // always shows because the list never opens.
                if (!expanded || discountList?.size.orZero() <= 1) {
                    Text(
                        text = discount,
                        style = ZenteviaTheme.typography.subtitle.copy(
                            color = ZenteviaTheme.colors.textSecondary,
                            fontSize = adaptiveFontSize(ZenteviaTheme.typography.subtitle.fontSize),
                        ),
                    )
                }
            }

            // This condition is the exact negation of the one above, so at any time either the
            // summary value or the detailed list is shown, never both.
            AnimatedFadeSlideVisibility(expanded && discountList?.size.orZero() > 1, 0) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // Each item's resourceId is resolved to the title and its text is shown on the
                    // right, in list order.
                    model.discountList?.forEach { item ->
                        TitleAndSubtitle(stringResource(item.resourceId), item.text)
                    }
                }
            }
        }

        // Spent bonuses and bonuses to accrue use the positive text colour, and each row appears
        // only when its model string is non-null.
        model.bonusesUsed?.let { bonusesUsed ->
            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(ResourceR.string.basket_bonuses_spent),
                    style = ZenteviaTheme.typography.title.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = adaptiveFontSize(ZenteviaTheme.typography.title.fontSize),
                    ),
                )

                Text(
                    text = bonusesUsed,
                    style = ZenteviaTheme.typography.subtitle.copy(
                        color = ZenteviaTheme.colors.textPositive,
                        fontSize = adaptiveFontSize(ZenteviaTheme.typography.subtitle.fontSize),
                    ),
                )
            }
        }

        model.bonusesToAdd?.let { bonusesToAccrue ->
            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(ResourceR.string.basket_bonuses_to_accrue),
                    style = ZenteviaTheme.typography.title.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = adaptiveFontSize(ZenteviaTheme.typography.title.fontSize),
                    ),
                )

                Text(
                    text = bonusesToAccrue,
                    style = ZenteviaTheme.typography.subtitle.copy(
                        color = ZenteviaTheme.colors.textPositive,
                        fontSize = adaptiveFontSize(ZenteviaTheme.typography.subtitle.fontSize),
                    ),
                )
            }
        }

        // The divider's vertical padding gives the 20dp gap above and below it, so no spacers
        // surround it.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 20.dp),
            thickness = 1.dp,
            color = ZenteviaTheme.colors.divider,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(ResourceR.string.basket_order_total),
                style = ZenteviaTheme.typography.emphasis.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.emphasis.fontSize),
                ),
            )

            // The total is shown as the model string unchanged, in the same emphasis style as its
            // label.
            Text(
                text = model.totalPrice,
                style = ZenteviaTheme.typography.emphasis.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.emphasis.fontSize),
                ),
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The button shows its loading state while model.isBlockRecalculated is true. Its click
        // clears focus first and then sends OnOrderButtonClick.
        ZenteviaButton(
            text = stringResource(ResourceR.string.basket_checkout),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            loading = model.isBlockRecalculated,
            buttonRole = ButtonRole.Priority,
            onClick = {
                focusManager.clearFocus()
                onEvent(SecondStepBasketEvent.OnOrderButtonClick)
            },
        )

        // pointerInput is keyed on Unit, so the gesture handler is not restarted on recomposition;
        // it sees layout changes only through the textLayoutResult holder.
        Text(
            text = agreementText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 24.dp)
                .pointerInput(Unit) {
                    // Resolves which tagged part of the agreement text was tapped
                    detectTapGestures { offset ->
                        val layoutResult = textLayoutResult.value ?: return@detectTapGestures
                        // The tap point is turned into the character offset under it, and any
                        // annotations covering that offset are looked up. With the rules range 10
                        // until 17, a tap at offset 12 gives RULES and sends the rules event,
                        // while a tap at offset 5 finds nothing and does nothing.
                        val position = layoutResult.getOffsetForPosition(offset)
                        // Only the first matching annotation is used, and any tag other than the
                        // two handled below is ignored because the when has no else branch.
                        agreementText.getStringAnnotations(position, position).firstOrNull()?.let { annotation ->
                            when (annotation.tag) {
                                "RULES" -> onEvent(SecondStepBasketEvent.OnProcessingPersonalDataRulesClick)
                                "PERSONAL_DATA" -> onEvent(SecondStepBasketEvent.OnProcessingPersonalDataClick)
                            }
                        }
                    }
                },
            onTextLayout = { textLayoutResult.value = it },
            style = ZenteviaTheme.typography.caption.copy(
                color = ZenteviaTheme.colors.textAccent,
                fontSize = adaptiveFontSize(ZenteviaTheme.typography.caption.fontSize),
            ),
        )
    }
}
