/*
 * Renders design-system and basket previews chosen by an integer. LoyaltyPreviewScreen stores that
 * integer when it is built, and its composable invoke maps it to one of the private preview
 * functions below. Each of those functions builds its sample models inline and passes them to one
 * component, with callbacks that do nothing. No state is shared between previews, and the only
 * call-order need is that invoke runs inside a composition. Kinds 1, 2, 17, 18 and 28 render
 * nothing, and every integer without its own branch, such as 29 or -1, falls through to the full
 * second basket step.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.components.ZenteviaSwitch
import ru.zentevia.core.compose_design_system.components.chip.model.TypeChip
import ru.zentevia.core.compose_design_system.components.search.ZenteviaSearch
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.BadgeUIModel
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI
import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.features.basket.logic.secondStep.models.AddressInputModel
import ru.zentevia.features.basket.logic.secondStep.models.ApartmentInputModel
import ru.zentevia.features.basket.logic.secondStep.models.CityInputModel
import ru.zentevia.features.basket.logic.secondStep.models.CommentInputModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreementType
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.EmailInputModel
import ru.zentevia.features.basket.logic.secondStep.models.EntranceInputModel
import ru.zentevia.features.basket.logic.secondStep.models.IndexInputModel
import ru.zentevia.features.basket.logic.secondStep.models.InfoPromotionUI
import ru.zentevia.features.basket.logic.secondStep.models.InitialsInputModel
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.logic.secondStep.models.PhoneInputModel
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelCourier
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint
import ru.zentevia.features.basket.logic.secondStep.models.StreetInputModel
import ru.zentevia.features.basket.logic.secondStep.models.TypesOfDelivery
import ru.zentevia.features.basket.ui.common.components.LoyaltyBlock
import ru.zentevia.features.basket.ui.secondStep.components.SecondStepBasketContent
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.AvailableBonus
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.EnterBonuses
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.EnterEmail
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.NoBonus
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.Visitor

/** Preview switch built by the ComposableSingletons holders; kind picks the preview. */
class LoyaltyPreviewScreen(private val kind: Int) {
  /**
   * Because invoke is an operator, an instance is called like a function, so
   * LoyaltyPreviewScreen(3)() draws the chips. It is composable, so it may only run inside a
   * composition. Because kind is a constructor val, one instance always shows the same preview.
   */
  @Composable
  operator fun invoke() {
    // Only exact integers are matched, with no ranges, so each branch stands for one kind.
    // Renumbering or removing a branch moves that kind to another preview, or into else, and the
    // compiler does not report it.
    when (kind) {
        // Kind 0 draws a single PercentLabel with a percent of 30 and nothing around it.
        0 -> previewPercentLabel()
        // Empty preview bodies
        1, 2 -> Unit
        // Kinds 3 to 10 cover the shared design-system pieces: the chips, the dashed label, five
        // states of the search field and the switch.
        3 -> previewChip()
        4 -> previewDashedLabel()
        5 -> previewSearchDropdown()
        6 -> previewSearchDropdownWithText()
        7 -> previewSearch()
        8 -> previewSearchDropdownLoading()
        9 -> previewSearchDropdownErrorField()
        10 -> previewZenteviaThemedToggleButton()
        // Kinds 11 to 14 cover basket pieces: the loyalty blocks, two variants of the delivery
        // info and the unpaid order section.
        11 -> previewLoyaltyBlocks()
        12 -> previewDeliveryByAgreement()
        13 -> previewDeliveryCourier()
        14 -> previewStuckTransaction()
        // Kinds 15 and 16 give the same ProductCard two models. One sets every optional field and
        // the other leaves all of them null.
        15 -> previewProductItem()
        16 -> previewProductItemPlain()
        // No-op (id, flag) callbacks of the product item previews
        17, 18 -> Unit
        // Kind 19 calls PurchaseResultScreen, while kinds 20 to 22 call PurchaseResultContent. All
        // four build their PurchaseResultUIState by hand.
        19 -> previewPurchaseFailed()
        20 -> previewPurchaseSuccess()
        21 -> previewPurchaseByAgreement()
        22 -> previewDigitalPurchase()
        // Kinds 23 to 25 show RecipientDataBlock once for each of the three DeliveryType values
        // used in this file: pick point, courier and agreement.
        23 -> previewRecipientPickPoint()
        24 -> previewRecipientCourier()
        25 -> previewRecipientAgreement()
        26 -> previewRelatedProducts()
        27 -> previewSaleOutBlock()
        // Kind 28 needs this explicit Unit. Without it, 28 would reach else and render the whole
        // second basket step instead of nothing.
        28 -> Unit
        else -> previewSecondStepBasketContent()
    }
  }
}

/**
 * Rendered for every kind not matched above. It fills DeliveryDataModel, RecipientDataModel and
 * OrderBlockModel by hand, and onEvent drops every event, so nothing in the preview changes state.
 * The single TypesOfDelivery entry carries DeliveryType.DELIVERY_POINT, the same value passed as
 * deliveryType, so the offered type and the chosen one agree. The city list is empty and
 * selectedCity is null. The recipient model uses the same values as previewRecipientCourier,
 * except that email.isVisible is false here.
 */
@Composable
private fun previewSecondStepBasketContent() {
    // This is the default branch, and it shows the pick point path. deliveryType is
    // DELIVERY_POINT with a pick point model set. The courier model is filled too. Of the five
    // agreement options, only the first sets isSelect. The loyalty block is EnterBonuses with an
    // empty enteredBonus, so the bonus entry appears with nothing typed.
    SecondStepBasketContent(
        errorState = ScrollErrorState.NONE,
        deliveryData = DeliveryDataModel(
            isLoadingCity = false,
            cityInputModel = CityInputModel("", false, null),
            selectedCity = null,
            citiesList = persistentListOf(),
            typesOfDelivery = persistentListOf(
                TypesOfDelivery(
                    R.string.basket_delivery_byAgreementDialog_title,
                    DeliveryType.DELIVERY_POINT,
                    1,
                    "",
                    false,
                )
            ),
            isVisibleByAgreement = false,
            isVisibleButtonMore = true,
            selectedDeliveryFromPickPoint = SelectedDeliveryModelPickPoint(
                1,
                "",
                "",
                "Boxberry",
                "кв. 1, подъезд 1",
                "г. Город ул. Примерная 1",
                "",
                "",
                "17 сентября",
                false
            ),
            isShowDeliveryPickPointError = false,
            selectedDeliveryFromCourier = SelectedDeliveryModelCourier(
                1,
                "Boxberry",
                "777",
                "г. Город ул. Примерная 1",
                "17 сентября"
            ),
            isVisibleAlertDialogCityException = false,
            isInfoBlockVisible = false,
            masterInLoyaltyProgram = true,
            isOnlinePayment = false,
            isVisibleBottomSheetSelectDeliveryPoint = false,
            deliveryByAgreementType = DeliveryByAgreementType(
                "Почтовая служба зависит от способа отправки, если 1 классом то получается быстрее, СДЭК по тарифам компании.",
                persistentListOf(
                    DeliveryByAgreement(
                        "Почтовые службы",
                        1,
                        true,
                        "",
                    ),
                    DeliveryByAgreement(
                        "Курьер",
                        2,
                        false,
                        "",
                    ),
                    DeliveryByAgreement(
                        "Курьер за МКАД",
                        3,
                        false,
                        "",
                    ),
                    DeliveryByAgreement(
                        "Курьер внутри МКАД",
                        4,
                        false,
                        "",
                    ),
                    DeliveryByAgreement(
                        "Самовывоз",
                        5,
                        false,
                        "",
                    )
                ),
            ),
            isHasPattern = true,
            savedDeliveryPoint = persistentListOf(),
            infoPromotionUI = InfoPromotionUI(
                text = "-20000000% на доставку в пункты выдачи ",
                secondaryText = "До 20 июля",
                image = "https://images.example/storage/promo.jpg",
                backgroundColor = Color.White,
                imageRounded = false,
            ),
            idsMethodDelivery = persistentListOf(),
            isLegalEntity = false,
        ),
        recipientData = RecipientDataModel(
            initials = InitialsInputModel("", false),
            phone = PhoneInputModel("", false),
            address = AddressInputModel("", false, persistentListOf()),
            street = StreetInputModel(
                "Lenina",
                isLoading = true,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            isPrivateHouse = false,
            house = StreetInputModel(
                "2",
                isLoading = true,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            apartment = ApartmentInputModel("", false),
            entrance = EntranceInputModel(
                input = "3",
                isFocused = false
            ),
            index = IndexInputModel("123", false),
            email = EmailInputModel(
                input = "user@mail.example",
                isFocused = false,
                isVisible = false
            ),
            comment = CommentInputModel(
                input = TextFieldState(),
                isFocused = false,
            )
        ),
        deliveryType = DeliveryType.DELIVERY_POINT,
        orderBlock = OrderBlockModel(
            workCount = 11,
            priceBeforeDiscount = "2228 P",
            discount = "12 P",
            bonusesToAdd = "1111",
            bonusesUsed = "11",
            totalPrice = "123",
            delivery = "уточняется",
            loyaltyBlockType = EnterBonuses(
                availableBonus = "1",
                enteredBonus = "",
                confirmedBonus = "1",
            ),
        ),
        onEvent = {},
    )
}

/**
 * Kind 27. SaleOutBlock gets its cost only as ready-made text, so this preview never passes a
 * number for the block to format.
 */
@Composable
private fun previewSaleOutBlock() {
    // cost is passed by name and the following null (modifier) by position. Kotlin allows that only while
    // cost is the first parameter of SaleOutBlock, so reordering its parameters breaks this call.
    SaleOutBlock(
        cost = "20:00:00",
        null,
    )
}

/**
 * Kind 26 ends up here. The body holds nothing but a Spacer, so the preview is a blank area 82 dp
 * high with no products drawn.
 */
@Composable
private fun previewRelatedProducts() {
    Spacer(Modifier.height(82.dp))
}

/**
 * Kind 25. All three recipient previews pass email.isVisible true, and only the second basket step
 * hides the email. This model leaves the house input empty while street holds a value, and both
 * inputs have isLoading false.
 */
@Composable
private fun previewRecipientAgreement() {
    // type is named and the following null is positional, so this compiles only while type
    // stays the first parameter with the nullable one second. The agreement variant sets
    // isPrivateHouse and leaves the email empty.
    RecipientDataBlock(
        type = DeliveryType.DELIVERY_BY_AGREEMENT,
        null,
        model = RecipientDataModel(
            initials = InitialsInputModel("Ivan Petrov", false),
            phone = PhoneInputModel("21", false),
            address = AddressInputModel("", false, persistentListOf()),
            street = StreetInputModel(
                "Lenina",
                isLoading = false,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            isPrivateHouse = true,
            house = StreetInputModel(
                "",
                isLoading = false,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            apartment = ApartmentInputModel("", false),
            entrance = EntranceInputModel(
                input = "3",
                isFocused = false
            ),
            index = IndexInputModel("1223", false),
            email = EmailInputModel(
                input = "",
                isFocused = false,
                isVisible = true
            ),
            comment = CommentInputModel(
                input = TextFieldState(),
                isFocused = false,
            )
        ),
        onAction = {},
    )
}

/**
 * Kind 24. Of the three recipient previews, only this one sets isLoading true on street and house.
 * The pick point and agreement previews set it false on both.
 */
@Composable
private fun previewRecipientCourier() {
    // The courier variant shows the street and house fields with isPrivateHouse false. Its field values
    // match those of the second basket step preview.
    RecipientDataBlock(
        type = DeliveryType.DELIVERY_COURIER,
        null,
        model = RecipientDataModel(
            initials = InitialsInputModel("", false),
            phone = PhoneInputModel("", false),
            address = AddressInputModel("", false, persistentListOf()),
            street = StreetInputModel(
                "Lenina",
                isLoading = true,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            isPrivateHouse = false,
            house = StreetInputModel(
                "2",
                isLoading = true,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            apartment = ApartmentInputModel("", false),
            entrance = EntranceInputModel(
                input = "3",
                isFocused = false
            ),
            index = IndexInputModel("123", false),
            email = EmailInputModel(
                input = "user@mail.example",
                isFocused = false,
                isVisible = true
            ),
            comment = CommentInputModel(
                input = TextFieldState(),
                isFocused = false,
            )
        ),
        onAction = {},
    )
}

/**
 * Kind 23. Only this recipient preview fills the address input and the apartment, while the
 * courier and agreement previews pass empty text for both. isPrivateHouse is true, as in the
 * agreement preview.
 */
@Composable
private fun previewRecipientPickPoint() {
    RecipientDataBlock(
        type = DeliveryType.DELIVERY_POINT,
        null,
        model = RecipientDataModel(
            initials = InitialsInputModel("Ivan", false),
            phone = PhoneInputModel("5550001122", false),
            address = AddressInputModel("21 Jump street", false, persistentListOf()),
            street = StreetInputModel(
                "Lenina",
                isLoading = false,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            isPrivateHouse = true,
            house = StreetInputModel(
                "2",
                isLoading = false,
                isFocused = false,
                streetFiasId = "",
                streetList = persistentListOf()
            ),
            apartment = ApartmentInputModel("2", false),
            entrance = EntranceInputModel(
                input = "3",
                isFocused = false
            ),
            index = IndexInputModel("123", false),
            email = EmailInputModel(
                input = "user@mail.example",
                isFocused = false,
                isVisible = true
            ),
            comment = CommentInputModel(
                input = TextFieldState(),
                isFocused = false,
            )
        ),
        onAction = {},
    )
}

/**
 * Kind 22. typeOfPurchase is DIGITAL_ITEM while downloadLink stays null, so the content gets a
 * digital purchase with no link value. ecoBlockUIModel holds empty text and 0L, the same as in the
 * online payment and agreement previews.
 */
@Composable
private fun previewDigitalPurchase() {
    // The Column around the content has no modifier or arrangement, and the same bare wrapper
    // appears in the other three purchase previews.
    Column {
        // messageInfoBlock is null and both item lists are empty, giving the digital purchase
        // result with no secondary bonus text and no items.
        PurchaseResultContent(
            state = PurchaseResultUIState(
                status = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.DIGITAL_ITEM,
                isSuccess = true,
                messageBlock = MessageBlockUI(
                    limitShipmentDate = "16 ноября",
                    deliveryNumber = "",
                    deliveryDate = "",
                    countBonus = "37",
                    messageInfoBlock = null,
                ),
                basketItems = persistentListOf(),
                recommendationItems = persistentListOf(),
                ecoBlockUIModel = EcoBlockUIModel("", 0L),
                downloadLink = null,
                paymentLink = null,
                dtExpire = null,
                timeToLeft = null,
                masterId = null,
            ),
            onAction = {},
        )
    }
}

/**
 * Kind 21, with typeOfPurchase BY_AGREEMENT. Its products are ProductUIModel values, the type the
 * product card previews use, rather than the CheckPaymentBasketItemUI rows of the online payment
 * preview.
 */
@Composable
private fun previewPurchaseByAgreement() {
    // All four products carry the same price, discount 15, null rating and null badges, so apart
    // from id only oldPrice differs between them.
    Column {
        // The products go in recommendationItems while basketItems stays empty, so only the
        // recommendation list is filled. The first product has an empty oldPrice and the other three a
        // non-empty one. Ids 1 to 4 keep them distinct.
        PurchaseResultContent(
            state = PurchaseResultUIState(
                status = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.BY_AGREEMENT,
                isSuccess = true,
                messageBlock = MessageBlockUI(
                    limitShipmentDate = "16 ноября",
                    deliveryNumber = "",
                    deliveryDate = "",
                    countBonus = "37",
                    messageInfoBlock = "Начислим N бонусов на следующую покупку после получения заказа. Срок действия бонусов — 30 дней.",
                ),
                basketItems = persistentListOf(),
                recommendationItems = persistentListOf(
                    ProductUIModel(
                        id = 1L,
                        image = "",
                        price = "65656",
                        dateSend = "27 августа 2022",
                        oldPrice = "",
                        discount = 15,
                        rating = null,
                        inFavorite = true,
                        isSafeDeal = true,
                        isHandmadeInRussia = false,
                        isAddedToCarat = true,
                        badge = null,
                        bonusBadge = null,
                        itemName = "Брош",
                        shopName = "Ювелирный"
                    ),
                    ProductUIModel(
                        id = 2L,
                        image = "",
                        price = "65656",
                        dateSend = "27 августа 2022",
                        oldPrice = "31434",
                        discount = 15,
                        rating = null,
                        inFavorite = true,
                        isSafeDeal = true,
                        isHandmadeInRussia = false,
                        isAddedToCarat = true,
                        badge = null,
                        bonusBadge = null,
                        itemName = "Брош",
                        shopName = "Ювелирный"
                    ),
                    ProductUIModel(
                        id = 3L,
                        image = "",
                        price = "65656",
                        dateSend = "27 августа 2022",
                        oldPrice = "31434",
                        discount = 15,
                        rating = null,
                        inFavorite = true,
                        isSafeDeal = true,
                        isHandmadeInRussia = false,
                        isAddedToCarat = true,
                        badge = null,
                        bonusBadge = null,
                        itemName = "Брош",
                        shopName = "Ювелирный"
                    ),
                    ProductUIModel(
                        id = 4L,
                        image = "",
                        price = "65656",
                        dateSend = "27 августа 2022",
                        oldPrice = "31434",
                        discount = 15,
                        rating = null,
                        inFavorite = true,
                        isSafeDeal = true,
                        isHandmadeInRussia = false,
                        isAddedToCarat = true,
                        badge = null,
                        bonusBadge = null,
                        itemName = "Брош",
                        shopName = "Ювелирный"
                    ),
                ),
                ecoBlockUIModel = EcoBlockUIModel("", 0L),
                downloadLink = null,
                paymentLink = null,
                dtExpire = null,
                timeToLeft = null,
                masterId = null,
            ),
            onAction = {},
        )
    }
}

/**
 * Kind 20, ONLINE_PAYMENT with isSuccess true. The two basket items are identical, objectId 4
 * included, and each gives the row a long name with no spaces to lay out. price holds a currency
 * sign inside the text while priceOld is bare digits, so the content shows these strings as given.
 */
@Composable
private fun previewPurchaseSuccess() {
    Column {
        // recommendationItems is empty here, so only the basket list has entries. The agreement
        // preview does the opposite.
        PurchaseResultContent(
            state = PurchaseResultUIState(
                status = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.ONLINE_PAYMENT,
                isSuccess = true,
                messageBlock = MessageBlockUI(
                    limitShipmentDate = "16 ноября",
                    deliveryNumber = "",
                    deliveryDate = "",
                    countBonus = "37",
                    messageInfoBlock = "Начислим N бонусов на следующую покупку после получения заказа. Срок действия бонусов — 30 дней.",
                ),
                basketItems = persistentListOf(
                    CheckPaymentBasketItemUI(
                        objectId = 4,
                        objectName = "Брошgbghvghvgghggvghvgvgvghgvgvhghvghvvgghvghv",
                        num = 1,
                        price = "65656 $",
                        image = "",
                        ptFormatted = "27 августа 2022",
                        vendorCodeData = "",
                        status = "Не оплачен",
                        priceOld = "65566"
                    ),
                    CheckPaymentBasketItemUI(
                        objectId = 4,
                        objectName = "Брошgbghvghvgghggvghvgvgvghgvgvhghvghvvgghvghv",
                        num = 1,
                        price = "65656 $",
                        image = "",
                        ptFormatted = "27 августа 2022",
                        vendorCodeData = "",
                        status = "Не оплачен",
                        priceOld = "65566"
                    ),
                ),
                recommendationItems = persistentListOf(),
                ecoBlockUIModel = EcoBlockUIModel("", 0L),
                downloadLink = null,
                paymentLink = null,
                dtExpire = null,
                timeToLeft = null,
                masterId = null,
            ),
            onAction = {},
        )
    }
}

/**
 * Kind 19. All four purchase previews share the same MessageBlockUI values, except
 * messageInfoBlock, which is null only in the digital one.
 */
@Composable
private fun previewPurchaseFailed() {
    // isSuccess is true here as well, so the state passed in matches the success previews in that
    // flag. What sets this preview apart is the composable it calls and the timeToLeft value.
    Column {
        // The failed layout is called directly, so status stays Success and the status does
        // not pick this composable. timeToLeft is non-null only here among the purchase
        // previews (15:00 as 900 000 ms), and ecoBlockUIModel is null.
        PurchaseResultScreen(
            state = PurchaseResultUIState(
                status = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.ONLINE_PAYMENT,
                isSuccess = true,
                messageBlock = MessageBlockUI(
                    limitShipmentDate = "16 ноября",
                    deliveryNumber = "",
                    deliveryDate = "",
                    countBonus = "37",
                    messageInfoBlock = "Начислим N бонусов на следующую покупку после получения заказа. Срок действия бонусов — 30 дней.",
                ),
                basketItems = persistentListOf(),
                recommendationItems = persistentListOf(),
                ecoBlockUIModel = null,
                downloadLink = null,
                paymentLink = null,
                dtExpire = null,
                timeToLeft = 900_000L,
                masterId = null,
            ),
            onAction = {},
        )
    }
}

/**
 * Kind 16. The price text ends in " P" here, while the full card passes bare digits, so any
 * currency mark comes from the string itself.
 */
@Composable
private fun previewProductItemPlain() {
    // Every optional product field is null: oldPrice, discount, rating and both badges. This is the bare card, set against the full one in previewProductItem.
    val shopItem = ProductUIModel(
        id = 4L,
        image = "",
        price = "65656 P",
        dateSend = "27 августа 2022",
        oldPrice = null,
        discount = null,
        rating = null,
        inFavorite = true,
        isSafeDeal = true,
        isHandmadeInRussia = false,
        isAddedToCarat = true,
        badge = null,
        bonusBadge = null,
        itemName = "Брош",
        shopName = "Ювелирный"
    )

    // onClick takes two arguments, and both are ignored here.
    ProductCard(
        model = shopItem,
        onClick = { _, _ -> },
        onCartClick = {},
        onProductClick = {},
    )
}

/**
 * Kind 15. The card gets price, oldPrice and discount as three separate values, and nothing in
 * this call derives the discount of 10 from 65656 and 70000. badge sets start and end background
 * colours and no icon, while bonusBadge sets an icon and leaves both of those colours null, so
 * each badge form appears once.
 */
@Composable
private fun previewProductItem() {
    // Sets every optional field, including both BadgeUIModel badges. It also flips the flags of
    // the plain card: inFavorite false, isHandmadeInRussia true and isAddedToCarat false.
    ProductCard(
        model = ProductUIModel(
            id = 4L,
            image = "",
            price = "65656",
            dateSend = "27 августа 2022",
            oldPrice = "70000",
            discount = 10,
            rating = 3.3f,
            isSafeDeal = true,
            inFavorite = false,
            isHandmadeInRussia = true,
            isAddedToCarat = false,
            badge = BadgeUIModel(
                text = "платите бонусами",
                color = "#FFFFFF",
                background = "#7B4BDF",
                icon = null,
                startBackgroundColor = "#D861FF",
                endBackgroundColor = "#6800BA"
            ),
            bonusBadge = BadgeUIModel(
                text = "10",
                color = "#FFFFFF",
                background = "#7B4BDF",
                icon = "https://images.example/files/coin.png",
                startBackgroundColor = null,
                endBackgroundColor = null,
            ),
            itemName = "Брош",
            shopName = "Ювелирный"
        ),
        onClick = { _, _ -> },
        onCartClick = {},
        onProductClick = {},
    )
}

/**
 * Kind 9.
 */
@Composable
private fun previewSearchDropdownErrorField() {
    // Modifiers apply in order. background comes before padding, so the white also fills the
    // padded band, and fillMaxWidth stretches that white across the full width. All five search
    // previews use this same Column setup.
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each search preview pairs a field that has a label with one that has none, and both
        // use an amount of 3 (ZenteviaSearch opens its list on focus). Here both set hasError with different
        // hint text, so the error look can be compared.
        ZenteviaSearch<String>(
            text = "gvfgfhbgf",
            onTextChanged = {},
            amount = 3,
            hasError = true,
            label = "Город",
            hint = "Заполните поле",
            listDropdownMenu = emptyList(),
        )
        // The gap between the fields uses the same theme dimension as the column's vertical
        // padding, so one theme value sets both spacings.
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        // The second field has no label and no placeholder. Only the error flag and its own hint
        // set it apart.
        ZenteviaSearch<String>(
            text = "Барабатово",
            onTextChanged = {},
            amount = 3,
            hasError = true,
            hint = "Введите корректный город доставки",
            listDropdownMenu = emptyList(),
        )
    }
}

/**
 * Kind 8. Neither field sets hasError or hint, so the loading flag is the only change from the
 * plain text preview.
 */
@Composable
private fun previewSearchDropdownLoading() {
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both fields are loading, one with a label and one without.
        ZenteviaSearch<String>(
            text = "Томс",
            onTextChanged = {},
            amount = 3,
            isLoading = true,
            label = "Город",
            listDropdownMenu = emptyList(),
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        ZenteviaSearch<String>(
            text = "Том",
            onTextChanged = {},
            amount = 3,
            isLoading = true,
            listDropdownMenu = emptyList(),
        )
    }
}

/**
 * Kind 6. Both fields hold identical text, so any visual difference between them comes from the
 * label alone.
 */
@Composable
private fun previewSearchDropdownWithText() {
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both fields hold the same text, once with a label and once without.
        ZenteviaSearch<String>(
            text = "Смоленск",
            onTextChanged = {},
            amount = 3,
            label = "Город",
            listDropdownMenu = emptyList(),
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        ZenteviaSearch<String>(
            text = "Смоленск",
            onTextChanged = {},
            amount = 3,
            listDropdownMenu = emptyList(),
        )
    }
}

/**
 * Kind 7.
 */
@Composable
private fun previewSearch() {
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This labelled field is the same as the labelled one in previewSearchDropdownWithText.
        ZenteviaSearch<String>(
            text = "Смоленск",
            onTextChanged = {},
            amount = 3,
            label = "Город",
            listDropdownMenu = emptyList(),
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        // Same pairing as the text preview, but the second field holds a different query.
        ZenteviaSearch<String>(
            text = "Картина пионы",
            onTextChanged = {},
            amount = 3,
            listDropdownMenu = emptyList(),
        )
    }
}

/**
 * Kind 5.
 */
@Composable
private fun previewSearchDropdown() {
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this call passes items and an itemContent. The second field shows a placeholder and
        // no label.
        ZenteviaSearch<String>(
            text = "123123",
            onTextChanged = {},
            amount = 3,
            placeholder = "Введите город доставки",
            label = "Город",
            hint = "Введите корректный город доставки",
            listDropdownMenu = listOf("asd", "ads"),
            itemDropdownContent = {},
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        // Only this call passes isLoading = false, since the other calls either set it true or
        // leave it out. A placeholder takes the place of a label on this field.
        ZenteviaSearch<String>(
            text = "gvfgfhbgf",
            onTextChanged = {},
            amount = 3,
            isLoading = false,
            placeholder = "Что вы ищите?",
            listDropdownMenu = emptyList(),
        )
    }
}

/**
 * Kind 3. Six chips in three pairs: enabled and unselected, enabled and selected, then disabled
 * and unselected. Each pair shows the default type first and TypeChip.ICON second. No chip is both
 * disabled and selected.
 */
@Composable
private fun previewChip() {
    Column {
        Chip(
            label = "Текст чипа",
            onPressChanged = { },
            enabled = true,
            selected = false,
        )
        // Every gap uses ZenteviaTheme.dimens.default, so changing that one dimension respaces the
        // whole column.
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        Chip(
            label = "Текст чипа",
            onPressChanged = { },
            type = TypeChip.ICON,
            enabled = true,
            selected = false,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        Chip(
            label = "Текст чипа",
            onPressChanged = { },
            enabled = true,
            selected = true,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        Chip(
            label = "Текст чипа",
            onPressChanged = { },
            type = TypeChip.ICON,
            enabled = true,
            selected = true,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        Chip(
            label = "Текст чипа",
            onPressChanged = { },
            enabled = false,
            selected = false,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        Chip(
            label = "Текст чипа",
            onPressChanged = { },
            type = TypeChip.ICON,
            enabled = false,
            selected = false,
        )
        // This spacer follows the last chip, so it adds space below the column's last item.
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
    }
}

/**
 * Kind 0.
 */
@Composable
private fun previewPercentLabel() {
    PercentLabel(percent = 30)
}

/**
 * Kind 4.
 */
@Composable
private fun previewDashedLabel() {
    // text is named and Modifier is positional, so text must stay the first parameter for the
    // Modifier to land on the second.
    DashedLabel(text = "30", Modifier)
}
/**
 * Kind 10. The four switches cover each pairing of isChecked and isEnabled, checked ones first.
 * Every onCheckedChange ignores its value, so tapping never flips a switch.
 */
@Composable
private fun previewZenteviaThemedToggleButton() {
    Column {
        ZenteviaSwitch(
            isChecked = true,
            onCheckedChange = {},
            isEnabled = true
        )
        // These gaps are a fixed 12 dp rather than a theme dimension, unlike the gaps in the chip
        // and search previews.
        Spacer(modifier = Modifier.height(12.dp))
        ZenteviaSwitch(
            isChecked = true,
            onCheckedChange = {},
            isEnabled = false
        )
        Spacer(modifier = Modifier.height(12.dp))
        ZenteviaSwitch(
            isChecked = false,
            onCheckedChange = {},
            isEnabled = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        ZenteviaSwitch(
            isChecked = false,
            onCheckedChange = {},
            isEnabled = false
        )
    }
}

/**
 * Kind 11.
 */
@Composable
private fun previewLoyaltyBlocks() {
    // One block per LoyaltyBlockType. EnterBonuses appears twice, once with confirmedBonus set and
    // once with it null.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // NoBonus and EnterEmail are used without a constructor call, so each is a single
        // instance. AvailableBonus, Visitor and EnterBonuses are built with arguments.
        LoyaltyBlock(type = NoBonus)
        LoyaltyBlock(type = AvailableBonus("60"))
        LoyaltyBlock(type = Visitor(1))
        // Here enteredBonus carries the " P" suffix, while the next block passes bare digits, so
        // the block is shown with both forms of typed text.
        LoyaltyBlock(
            type = EnterBonuses(
                availableBonus = "1",
                enteredBonus = "60 P",
                confirmedBonus = "12"
            )
        )
        LoyaltyBlock(
            type = EnterBonuses(
                availableBonus = "1",
                enteredBonus = "123",
                confirmedBonus = null
            )
        )
        LoyaltyBlock(type = EnterEmail)
    }
}

/**
 * Kind 12.
 */
@Composable
private fun previewDeliveryByAgreement() {
    // deliveryType is named and false and Modifier follow by position. DeliveryInfo must keep
    // deliveryType first and those two parameters next, in that order.
    DeliveryInfo(deliveryType = DeliveryType.DELIVERY_BY_AGREEMENT, false, Modifier)
}

/**
 * Kind 13. The call is the same as in the agreement preview with only deliveryType changed, so it
 * depends on the same parameter order in DeliveryInfo.
 */
@Composable
private fun previewDeliveryCourier() {
    DeliveryInfo(deliveryType = DeliveryType.DELIVERY_COURIER, false, Modifier)
}

/**
 * Kind 14. dtExpire is 0L while timeLeft is passed as ready text, so the section gets the
 * remaining time already formatted rather than working it out here.
 */
@Composable
private fun previewStuckTransaction() {
    // sellerId appears twice, as 2 inside SellerUIModel and as 1L on the order model, next to
    // c2cPrId 1L. Each is set on its own, and this call does not tie them together.
    ShopUnpaidOrderSection(
        model = ShopUnpaidOrderUIModel(
            costTotal = "1 560 ₽",
            c2cPrId = 1L,
            seller = SellerUIModel(
                sellerId = 2,
                name = "Название магазина",
                city = "Страна, город",
                icon = "https:\\/\\/images.example\\/storage\\/useravatar\\/150x150\\/avatar.jpg",
            ),
            dtExpire = 0L,
            timeLeft = "14:59",
            sellerId = 1L,
        ),
        onClick = {}
    )
}
