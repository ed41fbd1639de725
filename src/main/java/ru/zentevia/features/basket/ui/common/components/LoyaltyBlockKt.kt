/*
 * Draws the basket's loyalty card as a rounded, padded column whose content depends on the
 * LoyaltyBlockType case. Every user action goes out through callback lambdas; the only state held
 * here is the last text layout of the link paragraphs. Bonus amounts arrive as strings and are
 * shown as given; they are parsed only to choose a plural form. The EnterBonuses case shows
 * ConfirmBonusField until a confirmed amount exists, then that amount with a change button. The
 * Visitor and EnterEmail cases make words inside one text tappable by tagging their ranges with
 * string annotations and mapping each tap through the stored layout.
 */
package ru.zentevia.features.basket.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.utils.rippleClickable
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.AvailableBonus
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.EnterBonuses
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.EnterEmail
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.NoBonus
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.Visitor
import unnamed.BasketClickableTextField
import unnamed.nonScaledSp
import ru.zentevia.common.ext.orFalse
import unnamed.orZero

/**
 * Блок бонусной программы; содержимое зависит от [type].
 * */
@Composable
fun LoyaltyBlock(
    modifier: Modifier = Modifier,
    type: LoyaltyBlockType,
    onBonusConfirm: () -> Unit = {},
    onEnterBonusesClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    onSignUpClick: () -> Unit = {},
    onSignInClick: () -> Unit = {},
    onEnterEmailClick: () -> Unit = {},
    onBonusChange: (String) -> Unit = {},
) {
    // The clip comes before the background, so the fill takes the rounded shape. The padding comes
    // after it, so the fill also covers the padded area around the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZenteviaTheme.dimens.blockCornerRadius))
            .background(ZenteviaTheme.colors.backgroundSecondary)
            .padding(ZenteviaTheme.dimens.blockPadding),
    ) {
        // NoBonus and EnterEmail are matched by equality, and the data-carrying cases with is. The
        // is checks smart-cast type so that each branch can read its fields.
        when (type) {
            NoBonus -> {
                Text(
                    text = stringResource(R.string.memberOfTheBonusProgram),
                    style = ZenteviaTheme.typography.body.copy(
                        fontSize = ZenteviaTheme.typography.body.fontSize.nonScaledSp,
                        color = ZenteviaTheme.colors.textPrimary,
                    )
                )
            }
            is AvailableBonus -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.youHave),
                        style = ZenteviaTheme.typography.body.copy(
                            fontSize = ZenteviaTheme.typography.body.fontSize.nonScaledSp,
                            color = ZenteviaTheme.colors.textPrimary,
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The plural form is chosen from toIntOrNull, which gives null for any string
                    // that is not a plain Int, such as "12.5" or a number beyond Int range; that
                    // null then passes through orZero. The shown number is always the original
                    // string: for "21" the count is 21 and "21" is printed.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.orderCheckoutRussianBonus,
                            count = type.bonus.toIntOrNull().orZero(),
                            type.bonus
                        ),
                        modifier = Modifier.weight(1f, fill = false),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = ZenteviaTheme.typography.bodyAccent.copy(
                            fontSize = ZenteviaTheme.typography.bodyAccent.fontSize.nonScaledSp,
                            color = ZenteviaTheme.colors.textPrimary,
                        ),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_info_circle_24),
                        modifier = Modifier.rippleClickable(onClick = onInfoClick),
                        contentDescription = null,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.toUseTheBonusProgram),
                    style = ZenteviaTheme.typography.body.copy(
                        fontSize = ZenteviaTheme.typography.body.fontSize.nonScaledSp,
                        color = ZenteviaTheme.colors.textPrimary,
                    )
                )
            }
            is EnterBonuses -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.youHave),
                        style = ZenteviaTheme.typography.body.copy(
                            fontSize = ZenteviaTheme.typography.body.fontSize.nonScaledSp,
                            color = ZenteviaTheme.colors.textPrimary,
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // This is the same plural rule as in AvailableBonus, applied to
                    // availableBonus. The parsed value only picks the word form and never changes
                    // the printed number.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.orderCheckoutRussianBonus,
                            count = type.availableBonus.toIntOrNull().orZero(),
                            type.availableBonus
                        ),
                        modifier = Modifier.weight(1f, fill = false),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = ZenteviaTheme.typography.bodyAccent.copy(
                            fontSize = ZenteviaTheme.typography.bodyAccent.fontSize.nonScaledSp,
                            color = ZenteviaTheme.colors.textPrimary,
                        ),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_info_circle_24),
                        modifier = Modifier.rippleClickable(onClick = onInfoClick),
                        contentDescription = null,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // While confirmedBonus is null, the user edits enteredBonus. Once it is set, the
                // amount is shown read-only and the button only calls onEnterBonusesClick. The
                // field comes back only when the caller supplies a state whose confirmedBonus is
                // null again.
                when (val bonus = type.confirmedBonus) {
                    null -> {
                        // isButtonEnabled is only the first condition; ConfirmBonusField also
                        // keeps Apply disabled while the entered text is null or empty.
                        ConfirmBonusField(
                            text = type.enteredBonus,
                            onValueChange = onBonusChange,
                            onConfirm = onBonusConfirm,
                            enabled = type.isButtonEnabled,
                        )
                    }
                    else -> {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = stringResource(R.string.youEntered),
                                style = ZenteviaTheme.typography.label.copy(
                                    fontSize = ZenteviaTheme.typography.label.fontSize.nonScaledSp,
                                    color = ZenteviaTheme.colors.textPrimary,
                                )
                            )
                            // The confirmed value is formatted into the enteredBonusAmount string
                            // resource, so the resource decides how the number is presented.
                            Text(
                                text = stringResource(R.string.enteredBonusAmount, bonus),
                                style = ZenteviaTheme.typography.labelAccent.copy(
                                    fontSize = ZenteviaTheme.typography.labelAccent.fontSize.nonScaledSp,
                                    color = ZenteviaTheme.colors.textPrimary,
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The change button uses the same isButtonEnabled flag as the Apply button
                        // in the entry field.
                        ZenteviaButton(
                            text = stringResource(R.string.changeAmount),
                            enabled = type.isButtonEnabled,
                            buttonStatus = ButtonStatus.TRANSPARENT,
                            onClick = onEnterBonusesClick
                        )
                    }
                }
            }
            is Visitor -> {
                // This holds the latest TextLayoutResult across recompositions. It is filled by
                // onTextLayout and read by the tap handler, which needs character positions that
                // exist only after layout. Visitor and EnterEmail are separate call sites, so each
                // keeps its own slot.
                val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
                // The annotated text is rebuilt on every recomposition. Every link is tagged
                // "CLICKABLE_PART", and its item value says which callback a tap should reach.
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(color = ZenteviaTheme.colors.textLink)) {
                        // pop closes only the annotation pushed just before it, so the tag covers
                        // just the sign-up words. withStyle then closes the link colour span.
                        pushStringAnnotation(tag = "CLICKABLE_PART", annotation = "SIGN_UP")
                        append(stringResource(id = R.string.signUp))
                        pop()
                    }
                    append(", ")
                    // The bonus amount is formatted into this sentence and is not tagged, so taps
                    // on it do nothing.
                    append(stringResource(id = R.string.youCanRegisterAndUseTheBonusProgram, type.bonus))
                    append(" ")
                    withStyle(SpanStyle(color = ZenteviaTheme.colors.textLink)) {
                        pushStringAnnotation(tag = "CLICKABLE_PART", annotation = "SIGN_IN")
                        append(stringResource(id = R.string.signIn))
                        pop()
                    }
                }
                Text(
                    text = text,
                    style = ZenteviaTheme.typography.body.copy(
                        fontSize = ZenteviaTheme.typography.body.fontSize.nonScaledSp,
                        color = ZenteviaTheme.colors.textPrimary,
                    ),
                    // Нажатие обрабатывается только на размеченных частях текста
                    modifier = Modifier.pointerInput(text, onSignUpClick, onSignInClick) {
                        // pointerInput is keyed on the text and the callbacks, so the detector
                        // restarts when they change; the handler reads the layout through the
                        // remembered state rather than capturing it. A tap before the first
                        // onTextLayout finds no layout and is ignored.
                        detectTapGestures { offset ->
                            val layout = layoutResult.value ?: return@detectTapGestures
                            // getOffsetForPosition returns the nearest character offset. A tap
                            // just past the end of a line can therefore map to a link's last
                            // character and trigger it.
                            val position = layout.getOffsetForPosition(offset)
                            // Passing the same offset as start and end asks for annotations that
                            // cover that one character. An item other than the two handled below
                            // falls through the when and is ignored.
                            text.getStringAnnotations("CLICKABLE_PART", position, position)
                                .firstOrNull()
                                ?.let { annotation ->
                                    when (annotation.item) {
                                        "SIGN_UP" -> onSignUpClick()
                                        "SIGN_IN" -> onSignInClick()
                                    }
                                }
                        }
                    },
                    onTextLayout = { layoutResult.value = it },
                )
            }
            // This uses the same tap-mapping pattern as Visitor, with a single link. The agreement
            // text and the programme rules stay plain, untagged text.
            EnterEmail -> {
                val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
                val text = buildAnnotatedString {
                    append(stringResource(R.string.bySpecifyingYouAgreeToProvideMail))
                    append(" ")
                    withStyle(SpanStyle(color = ZenteviaTheme.colors.textLink)) {
                        pushStringAnnotation(tag = "CLICKABLE_PART", annotation = "ENTER_EMAIL")
                        append(stringResource(R.string.specifyEmail))
                        pop()
                    }
                    append(", ")
                    // The rules string is appended without an annotation, so it is not tappable.
                    append(stringResource(R.string.BonusProgrammeRules))
                }
                Text(
                    text = text,
                    style = ZenteviaTheme.typography.body.copy(
                        fontSize = ZenteviaTheme.typography.body.fontSize.nonScaledSp,
                        color = ZenteviaTheme.colors.textPrimary,
                    ),
                    // Нажатие обрабатывается только на размеченной части текста
                    modifier = Modifier.pointerInput(text, onEnterEmailClick) {
                        // The detector restarts when the text or onEnterEmailClick changes,
                        // because both are keys. As in the Visitor branch, a tap that arrives
                        // before the first layout returns early.
                        detectTapGestures { offset ->
                            val layout = layoutResult.value ?: return@detectTapGestures
                            val position = layout.getOffsetForPosition(offset)
                            text.getStringAnnotations("CLICKABLE_PART", position, position)
                                .firstOrNull()
                                ?.let { annotation ->
                                    if (annotation.item == "ENTER_EMAIL") {
                                        onEnterEmailClick()
                                    }
                                }
                        }
                    },
                    onTextLayout = { layoutResult.value = it },
                )
            }
        }
    }
}
/**
 * Emits a row holding the input and the Apply button, then a spacer and a caption, without a
 * container of its own. These pieces are laid out by the caller's parent, here LoyaltyBlock's
 * Column, which stacks them vertically. The function holds no state: the shown text comes from the
 * caller, and every edit is reported through onValueChange.
 */
@Composable
fun ConfirmBonusField(
    text: String?,
    onValueChange: (String) -> Unit,
    onConfirm: () -> Unit,
    enabled: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null text is shown as empty, leaving the "0" placeholder visible. The number keyboard
        // type is only a hint to the input method. Raw edits go straight to onValueChange with no
        // filtering here, so any validation of the string is up to the caller.
        BasketClickableTextField(
            text = text.orEmpty(),
            modifier = Modifier
                .width(
                    width = 124.dp
                )
            ,
            placeholder = "0",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = onValueChange
        )
        Spacer(modifier = Modifier.width(width = 16.dp))
        // Apply needs both flags: enabled from the caller and a non-empty text. When text is null,
        // the safe call yields null, which goes through orFalse. With enabled true, "" keeps the
        // button off and "150" turns it on.
        ZenteviaButton(
            text = stringResource(id = R.string.apply),
            enabled = enabled && text?.isNotEmpty().orFalse(),
            buttonStatus = ButtonStatus.TRANSPARENT,
            onClick = onConfirm
        )
    }
    // The spacer and the caption follow the row in the caller's column, so they appear below the
    // input whether or not the button is enabled.
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(R.string.indicateTheNumberBonuses),
        style = ZenteviaTheme.typography.caption.copy(
            fontSize = ZenteviaTheme.typography.caption.fontSize.nonScaledSp,
            color = ZenteviaTheme.colors.textSecondary,
        )
    )
}
