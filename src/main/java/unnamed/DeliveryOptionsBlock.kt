/*
 * Renders the delivery step of a basket screen entirely from a DeliveryDataModel: a title,
 * delivery-type chips, an info block, a city search field, and then the pick-up point, courier or
 * by-agreement details for the selected type. Beyond remembered callbacks and sheet state, the
 * composable keeps no state; each tap or text change becomes a SecondStepBasketEvent sent to
 * onEvent, and the model that comes back drives the next recomposition. The selected type is found
 * again in each section as the first entry of typesOfDelivery with isSelected set; if none is set,
 * none of the type-specific sections appear. A city-exception dialog and a pick-up point bottom
 * sheet are drawn outside the main column when their model flags are true, with PickPointList
 * filling the sheet and DeliveryByAgreementOptions supplying the by-agreement chips.
 */
@file:JvmName("DeliveryOptionsBlock")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.zentevia.core.compose_design_system.components.ZenteviaAlertDialog
import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet
import ru.zentevia.core.compose_design_system.components.search.ZenteviaSearch
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition
import ru.zentevia.core.compose_design_system.components.infoBlock.ZenteviaInfoBlock
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

/**
 * Entry point for the block; the opt-ins cover FlowRow and the Material3 bottom-sheet state used
 * further down, and onEvent is the only way this code reports user actions back.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun DeliveryOptions(
    model: DeliveryDataModel,
    modifier: Modifier = Modifier,
    onEvent: (SecondStepBasketEvent) -> Unit,
) {
    // Read once here so the validateCity lambda below can capture it and clear focus, which also
    // dismisses the keyboard, before it sends a search.
    val focusManager = LocalFocusManager.current

    // Outer column for every visible section; the dialog and bottom sheet at the end are emitted
    // after it, outside this column.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    vertical = ZenteviaTheme.dimens.spacingL,
                    horizontal = ZenteviaTheme.dimens.spacingM,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each text in this block passes its theme font size through fixedFontSize instead of
        // using the theme size directly.
        Text(
            text = stringResource(R.string.deliveryOptions),
            style =
                ZenteviaTheme.typography.title.copy(
                    fontSize = fixedFontSize(ZenteviaTheme.typography.title.fontSize)
                ),
        )

        // With one delivery type, or none, there is nothing to switch between, so the chip row is
        // skipped; for example a list of size 1 draws no chips, while the sections below still
        // follow that entry's isSelected flag.
        if (model.typesOfDelivery.size > 1) {
            FlowRow(
                modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM),
                verticalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingS),
                horizontalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingS),
            ) {
                // Chips follow the order of typesOfDelivery, and a chip's selected state comes
                // straight from the model rather than from local state.
                model.typesOfDelivery.forEach { deliveryType ->
                    val isSelected = deliveryType.isSelected
                    // The when has no else branch, so it must cover all three DeliveryType values;
                    // adding a value to that enum stops this from compiling until a title is given
                    // for it.
                    val title =
                        when (deliveryType.type) {
                            DeliveryType.DELIVERY_BY_AGREEMENT -> stringResource(R.string.sentPostageStamp)
                            DeliveryType.DELIVERY_POINT -> stringResource(R.string.sentPickUpPoint)
                            DeliveryType.DELIVERY_COURIER -> stringResource(R.string.sentCourier)
                        }
                    // A tap reports only the chip's type; the new selection becomes visible only
                    // after the model comes back with updated isSelected flags.
                    Chip(
                        label = title,
                        selected = isSelected,
                        onPressChanged = { onEvent(SecondStepBasketEvent.ClickOnBadgeTypeDelivery(deliveryType.type)) },
                    )
                }
            }
        }

        if (model.isInfoBlockVisible) {
            // Null when no entry is selected, which sends every condition below into its else
            // branch.
            val selectedType = model.typesOfDelivery.find { it.isSelected }?.type
            // The text, icon and type all branch on the same test: by-agreement delivery gets a
            // caution block with an info icon and the seller-coordination text, while any other
            // type, including no selection, gets an explanatory block with no icon.
            ZenteviaInfoBlock(
                text =
                    if (selectedType == DeliveryType.DELIVERY_BY_AGREEMENT) {
                        stringResource(R.string.theSellerWillCoordinateTheDeliveryMethodWithYou)
                    } else {
                        stringResource(R.string.deliveryCostAndTimeAreCalculated)
                    },
                modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM),
                painter =
                    if (selectedType == DeliveryType.DELIVERY_BY_AGREEMENT) {
                        painterResource(R.drawable.ic_info)
                    } else {
                        null
                    },
                type =
                    if (selectedType == DeliveryType.DELIVERY_BY_AGREEMENT) {
                        InfoBlockType.CAUTION
                    } else {
                        InfoBlockType.EXPLANATORY
                    },
            )
        }

        // Resolved here but not passed to the search field below.
        val cityExceptionTitle = stringResource(R.string.messageIfNoSuchCity)
        val cityPlaceholder = stringResource(R.string.enterTheNameOfTheSettlement)
        val citiesList = model.citiesList
        // The error flag depends only on whether errorMessage is non-null, while the hint and the
        // button check below use the resolved text.
        val citiesInputHasError = model.cityInputModel.errorMessage != null
        // errorMessage is resolved against the current Android context, so cityErrorMessage is
        // null whenever no error is set.
        val cityErrorMessage = model.cityInputModel.errorMessage?.resolve(LocalContext.current)
        // Remembering the lambda keyed on onEvent keeps the same instance across recompositions,
        // so the search field does not see a new callback on every model change.
        val changeCityMethod = remember(onEvent) { { value: String -> onEvent(SecondStepBasketEvent.FindCity(value)) } }
        // Selecting a suggestion sends the whole CityUIModel, not just its name.
        val selectCityMethod = remember(onEvent) { { value: CityUIModel -> onEvent(SecondStepBasketEvent.SelectCity(value)) } }
        // Unlike changeCityMethod, this one clears focus first and then sends the same FindCity
        // event.
        val validateCity =
            remember(focusManager, onEvent) {
                { value: String ->
                    focusManager.clearFocus()
                    onEvent(SecondStepBasketEvent.FindCity(value))
                }
            }

        // The design-system search field has no empty-list text, trailing slot or Done action, so
        // cityExceptionTitle and validateCity are not shown or wired here.
        ZenteviaSearch(
            text = model.cityInputModel.searchCity,
            onTextChanged = changeCityMethod,
            modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM).fillMaxWidth(),
            hasError = citiesInputHasError,
            isLoading = model.isLoadingCity,
            placeholder = cityPlaceholder,
            hint = cityErrorMessage,
            listDropdownMenu = citiesList,
            itemDropdownContent = { city ->
                Text(text = city.name, modifier = Modifier.rippleClickable { selectCityMethod(city) })
            },
        )

        // Блок выбора пункта самовывоза
        val selectedDeliveryTypes =
            model.typesOfDelivery.find { types -> types.isSelected }?.type

        // The label and its button are shown only while pick-up point delivery is selected.
        if (selectedDeliveryTypes == DeliveryType.DELIVERY_POINT) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = ZenteviaTheme.dimens.spacingM),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.pickupPoint),
                    style =
                        ZenteviaTheme.typography.label.copy(
                            fontSize = fixedFontSize(ZenteviaTheme.typography.label.fontSize)
                        ),
                )

                // With no pick point chosen, the select button sits right after the label.
                if (model.selectedDeliveryFromPickPoint == null) {
                    // Enabled while the city has no error message
                    val enabled = cityErrorMessage.isNullOrEmpty()
                    // The event carries no arguments.
                    val selectPickPointMethod = remember(onEvent) { { onEvent(SecondStepBasketEvent.ClickChangeOtherDeliveryPoint) } }
                    ZenteviaButton(
                        text = stringResource(R.string.selectPickUpPoint),
                        modifier = Modifier.padding(start = ZenteviaTheme.dimens.spacingS),
                        enabled = enabled,
                        buttonSize = ButtonSize.S,
                        onClick = selectPickPointMethod,
                    )
                } else {
                    // The weighted spacer takes the free width, pushing the Change button to the
                    // row's end while the label stays at the start.
                    Spacer(modifier = Modifier.weight(1f))
                    // Keyed on model as well as onEvent, so a new lambda is built each time the
                    // model instance changes.
                    val changePickPointMethod =
                        remember(model, onEvent) {
                            { onEvent(SecondStepBasketEvent.OpenSavedDeliveryPoint) }
                        }
                    // Shown once a pick point is chosen, this button sends OpenSavedDeliveryPoint
                    // in place of the select action.
                    ZenteviaButton(
                        text = stringResource(R.string.change),
                        buttonStatus = ButtonStatus.TRANSPARENT,
                        iconPosition = IconPosition.LEFT,
                        buttonSize = ButtonSize.S,
                        icon = painterResource(R.drawable.ic_edit_pencil),
                        onClick = changePickPointMethod,
                    )
                }
            }
        }

        // Показываем ошибку выбора пункта самовывоза
        val showDeliveryPickPointError = model.isShowDeliveryPickPointError
        // This check does not look at the selected delivery type, and the gap above the message is
        // a fixed 8.dp rather than a theme spacing.
        if (showDeliveryPickPointError) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.noPickUpPoints),
                style =
                    ZenteviaTheme.typography.small.copy(
                        fontSize = fixedFontSize(ZenteviaTheme.typography.small.fontSize),
                        color = ZenteviaTheme.colors.error,
                    ),
            )
        }

        // Блок информации о пункте самовывоза
        val selectedDeliveryFromPickPoint = model.selectedDeliveryFromPickPoint
        // Details need both a chosen point and pick-up point delivery selected; a point kept in
        // the model while courier is selected stays hidden.
        if (selectedDeliveryFromPickPoint != null) {
            val pickPointAddress = selectedDeliveryFromPickPoint.address
            val pickPointDateDelivery = selectedDeliveryFromPickPoint.dateDelivery

            if (
                model.typesOfDelivery
                    .find { types -> types.isSelected }
                    ?.type == DeliveryType.DELIVERY_POINT
            ) {
                // Name and address are built into one annotated string so they wrap as one
                // paragraph: the name in the accent style, one plain space, then the address in
                // body style; a name "N" and address "A" render as "N A".
                val pickPointText =
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontSize = fixedFontSize(ZenteviaTheme.typography.bodyAccent.fontSize),
                                fontWeight = ZenteviaTheme.typography.bodyAccent.fontWeight,
                                fontFamily = ZenteviaTheme.typography.bodyAccent.fontFamily,
                            )
                        ) {
                            append(selectedDeliveryFromPickPoint.deliveryFullName)
                        }

                        append(" ")
                        withStyle(
                            SpanStyle(
                                fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize),
                                fontWeight = ZenteviaTheme.typography.body.fontWeight,
                                fontFamily = ZenteviaTheme.typography.body.fontFamily,
                            )
                        ) {
                            append(pickPointAddress)
                        }
                    }

                Text(
                    text = pickPointText,
                    modifier =
                        Modifier.padding(
                            top = ZenteviaTheme.dimens.spacingM,
                            end = ZenteviaTheme.dimens.spacingXs,
                        ),
                )

                // The date line is skipped when dateDelivery is empty, so no "deliveryBy" line is
                // formatted without a date.
                if (pickPointDateDelivery.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.deliveryBy, pickPointDateDelivery),
                        modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingXs),
                        style =
                            ZenteviaTheme.typography.caption.copy(
                                color = ZenteviaTheme.colors.textSecondary,
                                fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize),
                            ),
                    )
                }
            }
        }

        // Each courier field falls back to an empty string so the Text calls below always get
        // non-null values.
        val courierName = model.selectedDeliveryFromCourier?.deliveryName ?: ""
        val courierPrice = model.selectedDeliveryFromCourier?.price ?: ""
        val courierDateDelivery = model.selectedDeliveryFromCourier?.dateDelivery ?: ""

        // As with the pick point, courier details need both a chosen courier option and courier
        // delivery selected.
        if (model.selectedDeliveryFromCourier != null) {
            if (
                model.typesOfDelivery
                    .find { types -> types.isSelected }
                    ?.type == DeliveryType.DELIVERY_COURIER
            ) {
                // Name and price sit side by side; the price is limited to one line.
                Row(
                    modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = courierName,
                        modifier = Modifier.padding(end = ZenteviaTheme.dimens.spacingXs),
                        style =
                            ZenteviaTheme.typography.body.copy(
                                fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize)
                            ),
                    )

                    Text(
                        text = courierPrice,
                        style =
                            ZenteviaTheme.typography.subtitle.copy(
                                fontSize = fixedFontSize(ZenteviaTheme.typography.subtitle.fontSize)
                            ),
                        maxLines = 1,
                    )
                }

                // This date line has no emptiness check, so when courierDateDelivery is empty,
                // deliveryBy is formatted with an empty string.
                Text(
                    text = stringResource(R.string.deliveryBy, courierDateDelivery),
                    modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingXs),
                    style =
                        ZenteviaTheme.typography.caption.copy(
                            color = ZenteviaTheme.colors.textSecondary,
                            fontSize = fixedFontSize(ZenteviaTheme.typography.caption.fontSize),
                        ),
                )
            }
        }

        // By-agreement section: either variant chips with an optional message, or a plain prompt
        // to contact the seller.
        if (
            model.typesOfDelivery.find { types -> types.isSelected }?.type ==
            DeliveryType.DELIVERY_BY_AGREEMENT
        ) {
            val pattern =
                model.deliveryByAgreementType.message
            // isHasPattern alone chooses which of the two branches below is drawn; both are tested
            // separately, and exactly one of them runs.
            val hasPattern = model.isHasPattern

            if (hasPattern) {
                FlowRow(
                    modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM),
                    verticalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingS),
                    horizontalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingS),
                ) {
                    DeliveryByAgreementOptions(model, onEvent)
                }
                // The message block appears only under the chips and only for non-empty text, cut
                // to at most three lines.
                if (pattern.isNotEmpty()) {
                    ZenteviaInfoBlock(
                        text = pattern,
                        modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM),
                        maxLines = 3,
                    )
                }
            }

            if (!hasPattern)
                Text(
                    text = stringResource(R.string.contactTheSellerForDeliverySpecifications),
                    modifier = Modifier.padding(top = ZenteviaTheme.dimens.spacingM),
                    style =
                        ZenteviaTheme.typography.body.copy(
                            fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize)
                        ),
                )
        }
    }

    // Both dialog callbacks are remembered empty lambdas, so dismissing or confirming sends no
    // event, and nothing in this code clears isVisibleAlertDialogCityException.
    if (model.isVisibleAlertDialogCityException) {
        val dialogTitle = stringResource(R.string.cityExceptionTitle)
        val dialogText = stringResource(R.string.cityExceptionText)
        ZenteviaAlertDialog(
            onDismiss = remember { {} },
            primaryActionClick = remember { {} },
            title = dialogTitle,
            description = dialogText,
        )
    }

    if (model.isVisibleBottomSheetSelectDeliveryPoint) {
        // skipPartiallyExpanded makes the sheet open straight to its full height, with no
        // half-open stop.
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Dismissing the sheet reports CloseSavedDeliveryPoint; whether the sheet stays visible
        // depends on the flag in the next model.
        val closePickPointBottomSheet =
            remember(onEvent) {
                { onEvent(SecondStepBasketEvent.CloseSavedDeliveryPoint) }
            }

        // contentPadding 0: the content column gets no extra padding.
        BottomSheetHost.show(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            sheetType = TypeBottomSheet.CENTER,
            sheetState = state,
            title = stringResource(R.string.pickUpPointsTitle),
            onDismiss = closePickPointBottomSheet,
        ) {
            // The sheet content is the saved point list, sharing the same model and event
            // callback.
            PickPointList(model, onEvent)
        }
    }
}

/**
 * One chip per delivery-by-agreement variant; the selected one follows isSelect from the model.
 */
@Composable
private fun DeliveryByAgreementOptions(model: DeliveryDataModel, onEvent: (SecondStepBasketEvent) -> Unit) {
    // Chips follow the order of typeList; each sends its own id, and the selection changes only
    // when the model comes back with updated isSelect flags.
    model.deliveryByAgreementType.typeList.forEach { agreement ->
        Chip(
            label = agreement.name,
            selected = agreement.isSelect,
            onPressChanged = { onEvent(SecondStepBasketEvent.ClickOnBadgeDeliveryByAgreementType(agreement.id)) },
        )
    }
}

/**
 * The saved pick-up points, one row each (name, then address); a tap chooses the point.
 */
@Composable
private fun PickPointList(model: DeliveryDataModel, onEvent: (SecondStepBasketEvent) -> Unit) {
    // Plain Column, not a lazy list: every saved point is composed at once, which suits the
    // scrolling modifier applied by the sheet host.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each row sends ChangeDeliveryPoint with the whole point object; closing the sheet after
        // a choice is not done here.
        model.savedDeliveryPoint.forEach { point ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .rippleClickable { onEvent(SecondStepBasketEvent.ChangeDeliveryPoint(point)) }
                    .padding(horizontal = ZenteviaTheme.dimens.spacingM, vertical = ZenteviaTheme.dimens.spacingS),
            ) {
                // The name uses the accent style and the address the secondary caption color,
                // matching the order of the pick-up point details in the main block.
                Text(text = point.deliveryFullName, style = ZenteviaTheme.typography.bodyAccent)
                Text(
                    text = point.address,
                    style = ZenteviaTheme.typography.caption.copy(color = ZenteviaTheme.colors.textSecondary),
                )
            }
        }
    }
}
