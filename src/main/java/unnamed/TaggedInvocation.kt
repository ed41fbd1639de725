/*
 * Packs several unrelated callbacks into one ValueCallback2, picked by kind, with up to three
 * captured values and a flag whose meaning depends on kind. The secondary constructors build kinds
 * 0 and 1, and every other kind comes through the primary constructor. invoke casts the captured
 * values and the argument p back to the types each branch expects, so a kind paired with the wrong
 * values fails at the cast. Kind 0 draws an image, kinds 1 and 2 forward to library helpers, and
 * any other kind builds a new copy of the previous basket state with delivery tabs, recipient
 * fields, order block and dialog filled in.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.node.LayoutNodeDrawScope
import com.vk.id.OAuth
import com.vk.id.VKIDUser
import com.vk.id.auth.VKIDAuthParams
import com.vk.id.multibranding.OAuthListWidgetAnalytics
import com.vk.id.onetap.compose.onetap.sheet.content.CommonKt
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.features.basket.logic.secondStep.mapper.SecondStepBasketMapper
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreementType
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepModalDialog
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint
import ru.zentevia.features.basket.logic.secondStep.models.TypesOfDelivery

/**
 * kind selects the branch in invoke, and first, second and third are stored untyped and cast per
 * branch; flag means mirroring for kind 0, is passed on for kinds 1 and 2, and gates the payment
 * error dialog in the last branch.
 */
class TaggedInvocation(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
): ValueCallback2 {

    /**
     * Argument order differs from storage order: flip becomes flag, and image and filter fill
     * second and third.
     */
    constructor(
        visible: ValueSupplier,
        flip: Boolean,
        image: DrawableImage,
        filter: BlendModeColorFilter,
    ) : this(0, visible, image, filter, flip)

    /**
     * Stores map in second and user in third, matching the casts in the kind 1 branch.
     */
    constructor(
        style: OneTapBottomSheetStyle,
        map: Map<*, *>,
        flag: Boolean,
        user: VKIDUser,
    ) : this(1, style, map, user, flag)

    override fun invoke(p: Any?): Any? =
        when (kind) {
            0 -> {
                val visible = first as ValueSupplier
                val image = second as DrawableImage
                val filter = third as BlendModeColorFilter
                val drawScope = p as LayoutNodeDrawScope
                drawScope.a()
                val canvasScope = drawScope.canvasDrawScope
                // visible is read again on every draw, so the image is skipped in any frame where
                // the supplier returns false; a result that is not a Boolean throws.
                if (visible.invoke() as Boolean) {
                    if (flag) {
                        // Mirrors the image horizontally around the pivot
                        val pivot = canvasScope.P0()
                        val drawContext = canvasScope.drawContext
                        val previousSize = drawContext.d()
                        drawContext.a().g()
                        // The finally block runs NavigationHelpers.drawWithTransform with the size
                        // saved before the transform, even if drawing throws.
                        try {
                            drawContext.a.d(-1.0f, 1.0f, pivot)
                            DrawScopeHelpers.drawImage(drawScope, image, 0L, 0.0f, filter, 0, 46)
                        } finally {
                            NavigationHelpers.drawWithTransform(drawContext, previousSize)
                        }
                    } else {
                        // Same drawImage arguments as the mirrored path, without the transform.
                        DrawScopeHelpers.drawImage(drawScope, image, 0L, 0.0f, filter, 0, 46)
                    }
                }
                Unit
            }
            1 -> {
                val style = first as OneTapBottomSheetStyle
                val map = second as Map<*, *>
                val user = third as VKIDUser
                val builder = p as VKIDAuthParams.Builder
                // Returns whatever CommonKt.b returns, with flag passed through unchanged.
                CommonKt.b(style, map, flag, user, builder)
            }
            2 -> {
                val state = first as MutableState<Any?>
                val oAuth = second as OAuth
                val analytics = third as OAuthListWidgetAnalytics
                val scope = p as DisposableEffectScope
                // Returns whatever OAuthListWidgetAnalytics.a returns, with flag passed through
                // unchanged.
                OAuthListWidgetAnalytics.a(state, oAuth, analytics, flag, scope)
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, so p must be the previous
                // SecondStepBasketUIState, and the result is a copy of it.
                val entity = first as BasketPurchaseEntity
                val model = second as SecondStepBasketViewModel
                val type = third as DeliveryType
                val previous = p as SecondStepBasketUIState
                val shop = entity.shop
                val shopEmail = entity.email
                val deliveryData = shop.deliveryData
                // Saved addresses keep only the digits of the phone, so "+1 (555) 010" becomes
                // "1555010"; the first entry later prefills the recipient form.
                val savedBasketAddresses = ImmutableLists.copyOf(
                    deliveryData.addressList.map { address ->
                        SavedAddressUIModel(
                            address.id,
                            address.address,
                            address.name,
                            address.postalIndex,
                            address.phone.filter { it.isDigit() },
                            address.city,
                            address.region,
                        )
                    }
                )
                val deliveryMethod = shop.deliveryMethod
                val couriers = deliveryMethod.couriers
                val templates = deliveryMethod.deliveryTemplates
                val agreements = deliveryMethod.agreements
                val pickPoints = deliveryMethod.pickPoints
                val isLegal = shop.isLegal
                val deliveryPrice = shop.deliveryPrice
                // Keeps the requested delivery type when it is available, otherwise falls back to an available one
                val preferredType = when {
                    // The requested type wins only if its list is non-empty, and for
                    // DELIVERY_BY_AGREEMENT either agreements or templates count; otherwise
                    // points, then couriers, are tried. A requested courier with empty couriers
                    // and non-empty pickPoints gives DELIVERY_POINT, and the result is also
                    // DELIVERY_POINT when every list is null or empty.
                    BooleanExtensions.orFalse(pickPoints?.isNotEmpty()) &&
                        type == DeliveryType.DELIVERY_POINT -> DeliveryType.DELIVERY_POINT
                    BooleanExtensions.orFalse(couriers?.isNotEmpty()) &&
                        type == DeliveryType.DELIVERY_COURIER -> DeliveryType.DELIVERY_COURIER
                    BooleanExtensions.orFalse(agreements?.isNotEmpty()) &&
                        type == DeliveryType.DELIVERY_BY_AGREEMENT -> DeliveryType.DELIVERY_BY_AGREEMENT
                    BooleanExtensions.orFalse(templates?.isNotEmpty()) &&
                        type == DeliveryType.DELIVERY_BY_AGREEMENT -> DeliveryType.DELIVERY_BY_AGREEMENT
                    BooleanExtensions.orFalse(pickPoints?.isNotEmpty()) -> DeliveryType.DELIVERY_POINT
                    BooleanExtensions.orFalse(couriers?.isNotEmpty()) -> DeliveryType.DELIVERY_COURIER
                    !BooleanExtensions.orFalse(agreements?.isNotEmpty()) &&
                        !BooleanExtensions.orFalse(templates?.isNotEmpty()) -> DeliveryType.DELIVERY_POINT
                    else -> DeliveryType.DELIVERY_BY_AGREEMENT
                }
                // A tab is added whenever its list is non-null, even if it is empty. At most one
                // tab is selected, because each tab compares its own type with the single
                // preferredType. For example, null pickPoints and empty couriers give one courier
                // tab with nothing selected.
                val typesOfDelivery = ArrayList<TypesOfDelivery>()
                if (pickPoints != null) {
                    val deliveryType = DeliveryType.DELIVERY_POINT
                    val id = IntExtensions.orZero(pickPoints.firstOrNull()?.id)
                    typesOfDelivery.add(TypesOfDelivery(2131952288, deliveryType, id, "", preferredType == deliveryType))
                }
                if (couriers != null) {
                    val deliveryType = DeliveryType.DELIVERY_COURIER
                    val id = IntExtensions.orZero(couriers.firstOrNull()?.id)
                    typesOfDelivery.add(TypesOfDelivery(2131952219, deliveryType, id, "", preferredType == deliveryType))
                }
                // Templates alone still add the agreement tab, but its description and id come
                // only from agreements, so both are then taken from empty or null values.
                if (agreements != null || templates != null) {
                    val deliveryType = DeliveryType.DELIVERY_BY_AGREEMENT
                    val description = agreements?.firstOrNull()?.description ?: ""
                    val id = IntExtensions.orZero(agreements?.firstOrNull()?.id)
                    typesOfDelivery.add(
                        TypesOfDelivery(2131953067, deliveryType, id, description, preferredType == deliveryType)
                    )
                }
                val typesList = ImmutableLists.copyOf(typesOfDelivery)
                val status = ScreenContentStatus.Success
                val currentRecipient = previous.recipient
                val email = currentRecipient.email
                val phone = currentRecipient.phone
                val addressInputModel = currentRecipient.address
                val addressField = addressInputModel.copy(
                    input = savedBasketAddresses.firstOrNull()?.address ?: "",
                    savedAddress = savedBasketAddresses,
                )
                // Phone keeps the previous input when there is no saved address, while address,
                // index and initials are reset to empty strings.
                val phoneField = phone.copy(
                    input = savedBasketAddresses.firstOrNull()?.phone
                        ?: phone.input
                )
                val indexField = currentRecipient.index.copy(
                    input = savedBasketAddresses.firstOrNull()?.postalIndex ?: ""
                )
                // Email is replaced by the shop email with its error cleared only when shopEmail
                // is non-null and differs from UserPersisted.getEmail(); otherwise the current
                // field is kept.
                val fieldRecipientModel = currentRecipient.copy(
                    initials = currentRecipient.initials.copy(
                        input = savedBasketAddresses.firstOrNull()
                            ?.name ?: ""
                    ),
                    phone = phoneField,
                    address = addressField,
                    index = indexField,
                    email = shopEmail?.takeIf { UserPersisted.getEmail() != shopEmail }
                        ?.let { email.copy(input = it, errorText = null) } ?: email,
                )
                // Item count is the sum of quantities, so two items with quantities 2 and 3 pass
                // 5.
                val orderBlock = SecondStepBasketMapper.mapOrderBlock(
                    previous.orderBlock,
                    deliveryPrice,
                    shop.items.sumOf { it.quantity },
                )
                val deliveryTime = deliveryPrice.deliveryTime
                // Delivery data starts from the view model's current state rather than from
                // previous, and only the error text on location is cleared.
                val currentDeliveryData = model.uiState.value.deliveryData
                val location = model.uiState.value.deliveryData.location.copy(errorText = null)
                val savedPickPointIds = deliveryData.savedPickPointIds
                // Each city field falls back on its own to a fixed default when deliveryData lacks
                // it.
                val selectedCityModel = CityUIModel(
                    name = deliveryData.cityName ?: "Москва",
                    id = deliveryData.cityId ?: "4400",
                    population = deliveryData.population ?: 15789620L,
                    area = deliveryData.area ?: 3159L,
                    region = deliveryData.region ?: "Москва",
                    country = deliveryData.country ?: "Москва",
                    federalDistrict = deliveryData.federalDistrict ?: "Россия",
                )
                val hasDeliveryTemplates = templates != null
                // Both branches reduce to the same test: true exactly when pickPoints and couriers
                // are null and agreements or templates are non-null, whichever tab is selected.
                val isOnlyByAgreement =
                    if (typesList.firstOrNull { it.isSelected }?.type == DeliveryType.DELIVERY_BY_AGREEMENT &&
                        (pickPoints == null && couriers == null && agreements != null ||
                            pickPoints == null && couriers == null && templates != null)
                    ) {
                        true
                    } else {
                        pickPoints == null && couriers == null && agreements != null ||
                            pickPoints == null && couriers == null && templates != null
                    }
                // Reduces to three conditions: agreements is non-null, there is more than one tab,
                // and the selected tab is not DELIVERY_BY_AGREEMENT. A missing selection counts as
                // not by agreement.
                val canSwitchToAgreement =
                    (typesList.firstOrNull { it.isSelected }?.type != DeliveryType.DELIVERY_BY_AGREEMENT ||
                        agreements == null || typesList.size <= 1) &&
                        agreements != null && typesList.size > 1
                // Only the first template starts selected; a null templates list gives an empty
                // list and an empty description.
                val agreementTemplates = ImmutableLists.copyOf(
                    (templates ?: emptyList()).mapIndexed { index, template ->
                        DeliveryByAgreement(template.name, template.id, index == 0, template.description)
                    }
                )
                val deliveryByAgreementType = DeliveryByAgreementType(
                    templates?.firstOrNull()?.description ?: "",
                    agreementTemplates,
                )
                // Both calls use the same arguments; the first element of the mapped list becomes
                // the selection, or null when the list is empty.
                val selectedPickPoint: SelectedDeliveryModelPickPoint? = SecondStepBasketMapper.mapPickPoints(
                    deliveryTime?.text ?: "",
                    savedPickPointIds,
                    pickPoints,
                ).firstOrNull()
                val pickPointModels = SecondStepBasketMapper.mapPickPoints(
                    deliveryTime?.text ?: "",
                    savedPickPointIds,
                    pickPoints,
                )
                // Null when typesList has no selected tab.
                val selectedDeliveryType = typesList.firstOrNull { it.isSelected }?.type
                // && binds tighter than ||. So any DELIVERY_POINT selection shows online payment,
                // and DELIVERY_BY_AGREEMENT needs prepayment enabled and
                // BooleanExtensions.orFalse(isLegal) true. A courier selection never shows it.
                val showPayOnline = selectedDeliveryType == DeliveryType.DELIVERY_POINT ||
                    selectedDeliveryType == DeliveryType.DELIVERY_BY_AGREEMENT &&
                    shop.isPrepaymentEnabled &&
                    BooleanExtensions.orFalse(isLegal)
                // Only the point tab gets a promotion, preferring infoPromotion over
                // fallbackInfoPromotion; if both are null, the result is null.
                val infoPromotion =
                    if (typesList.firstOrNull { it.isSelected }?.type == DeliveryType.DELIVERY_POINT) {
                        (deliveryPrice.infoPromotion ?: deliveryPrice.fallbackInfoPromotion)
                            ?.let { SecondStepBasketMapper.mapInfoPromotion(it) }
                    } else {
                        null
                    }
                // Loading and isDestroyed are cleared and status is set to Success.
                // selectedPickPointIds lists every pick point id, or is empty when pickPoints is
                // null, and isShopRecipe holds only for typeCode 102.
                previous.copy(
                    status = status,
                    deliveryData = currentDeliveryData.copy(
                        location = location,
                        selectedCityModel = selectedCityModel,
                        typesOfDeliveryModel = typesList,
                        isOnlyByAgreement = isOnlyByAgreement,
                        canSwitchToAgreement = canSwitchToAgreement,
                        selectedPickPoint = selectedPickPoint,
                        isDestroyed = false,
                        showPayOnline = showPayOnline,
                        isPrepaymentEnabled = shop.isPrepaymentEnabled,
                        isLegalBasket = BooleanExtensions.orFalse(isLegal),
                        isLoading = false,
                        deliveryByAgreementType = deliveryByAgreementType,
                        hasDeliveryTemplates = hasDeliveryTemplates,
                        pickPoints = pickPointModels,
                        infoPromotion = infoPromotion,
                        selectedPickPointIds = ImmutableLists.copyOf(pickPoints?.map { it.id } ?: emptyList()),
                        isShopRecipe = shop.typeCode == 102,
                    ),
                    recipient = fieldRecipientModel,
                    orderBlock = orderBlock,
                    modalDialog = if (flag &&
                        model.paymentInfo.isOnlinePayment &&
                        !entity.isOnlinePaymentAvailable
                    ) {
                        // Shown only when flag is set, the view model's payment info is online and
                        // the entity reports online payment unavailable; every other case hides
                        // the dialog.
                        SecondStepModalDialog.ErrorPaymentIsUnavailable
                    } else {
                        SecondStepModalDialog.HideModalDialog
                    },
                )
            }
        }
}
