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
import ru.zentevia.core.compose_design_system.components.chip.model.TypeChip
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

@Composable
fun LoyaltyPreviewScreen(kind: Int) {
    when (kind) {
        0 -> previewPercentLabel()
        // Empty preview bodies
        1, 2 -> Unit
        3 -> previewChip()
        4 -> previewDashedLabel()
        5 -> previewSearchDropdown()
        6 -> previewSearchDropdownWithText()
        7 -> previewSearch()
        8 -> previewSearchDropdownLoading()
        9 -> previewSearchDropdownErrorField()
        10 -> previewZenteviaThemedToggleButton()
        11 -> previewLoyaltyBlocks()
        12 -> previewDeliveryByAgreement()
        13 -> previewDeliveryCourier()
        14 -> previewStuckTransaction()
        15 -> previewProductItem()
        16 -> previewProductItemPlain()
        // No-op (id, flag) callbacks of the product item previews
        17, 18 -> Unit
        19 -> previewPurchaseFailed()
        20 -> previewPurchaseSuccess()
        21 -> previewPurchaseByAgreement()
        22 -> previewDigitalPurchase()
        23 -> previewRecipientPickPoint()
        24 -> previewRecipientCourier()
        25 -> previewRecipientAgreement()
        26 -> previewRelatedProducts()
        27 -> previewSaleOutBlock()
        28 -> Unit
        else -> previewSecondStepBasketContent()
    }
}

@Composable
private fun previewSecondStepBasketContent() {
    // This is the default branch, and it shows the pick point path. deliveryDomain is
    // DELIVERY_POINT and isSelectedPickPill is true with a pick point model set. The courier model
    // is filled, but isSelectedCourierList is false. Of the five agreement options, only the first
    // sets isAttentionRequired. The loyalty block is EnterBonuses with an empty inputValue, so the
    // bonus entry appears with nothing typed.
    SecondStepBasketContent(
        scrollErrorState = ScrollErrorState.NONE,
        deliveryData = DeliveryDataModel(
            isDeliveryDataType = false,
            city = CityInputModel("", false, null),
            deliveryAddressSeller = null,
            courierList = persistentListOf(),
            listTypesOfDelivery = persistentListOf(
                TypesOfDelivery(
                    typeName = R.string.basket_delivery_byAgreementDialog_title,
                    typeOfDelivery = DeliveryType.DELIVERY_POINT,
                    imageRes = 1,
                    description = "",
                    isSelected = false,
                )
            ),
            isEnabledPickPillZone = false,
            isSelectedPickPill = true,
            selectedDeliveryPickPill = SelectedDeliveryModelPickPoint(
                type = 1,
                name = "",
                workId = "",
                courier = "Boxberry",
                address = "кв. 1, подъезд 1",
                city = "г. Город ул. Примерная 1",
                image = "",
                copyId = "",
                cost = "17 сентября",
                isNeedCampaignPayment = false
            ),
            isSelectedCourierList = false,
            selectedDeliveryCourierList = SelectedDeliveryModelCourier(
                type = 1,
                name = "Boxberry",
                cost = "777",
                priceDelivery = "г. Город ул. Примерная 1",
                estimatedDate = "17 сентября"
            ),
            isAgreementDelivery = false,
            isFailedAgreementDelivery = false,
            isNeedCampaignPayment = true,
            isDeliveryByAgreementType = false,
            isCourierLoading = false,
            deliveryByAgreementType = DeliveryByAgreementType(
                attentionRequiredText = "Почтовая служба зависит от способа отправки, если 1 классом то получается быстрее, СДЭК по тарифам компании.",
                listDeliveryByAgreement = persistentListOf(
                    DeliveryByAgreement(
                        typeName = "Почтовые службы",
                        type = 1,
                        isAttentionRequired = true,
                        imageRes = "",
                    ),
                    DeliveryByAgreement(
                        typeName = "Курьер",
                        type = 2,
                        isAttentionRequired = false,
                        imageRes = "",
                    ),
                    DeliveryByAgreement(
                        typeName = "Курьер за МКАД",
                        type = 3,
                        isAttentionRequired = false,
                        imageRes = "",
                    ),
                    DeliveryByAgreement(
                        typeName = "Курьер внутри МКАД",
                        type = 4,
                        isAttentionRequired = false,
                        imageRes = "",
                    ),
                    DeliveryByAgreement(
                        typeName = "Самовывоз",
                        type = 5,
                        isAttentionRequired = false,
                        imageRes = "",
                    )
                ),
            ),
            isNeedEmailField = true,
            deliveryByAgreementTypeList = persistentListOf(),
            infoPromotionUI = InfoPromotionUI(
                label = "-20000000% на доставку в пункты выдачи ",
                description = "До 20 июля",
                imageUrl = "https://images.example/storage/promo.jpg",
                backgroundColor = Color.d,
                isExtDelivery = false,
                infoDialog = null,
            ),
            promotionList = persistentListOf(),
            isShowDropList = false,
        ),
        recipientData = RecipientDataModel(
            nameInput = InitialsInputModel("", false),
            phoneInput = PhoneInputModel("", false),
            recipientAddress = AddressInputModel("", false, persistentListOf()),
            streetInput = StreetInputModel(
                "Lenina",
                isVisibility = true,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            isHouse = false,
            houseInput = StreetInputModel(
                "2",
                isVisibility = true,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            apartmentInput = ApartmentInputModel("", false),
            entranceInput = EntranceInputModel(
                value = "3",
                isError = false
            ),
            indexInput = IndexInputModel("123", false),
            email = EmailInputModel(
                value = "user@mail.example",
                isError = false,
                isLoading = false
            ),
            commentInput = CommentInputModel(
                commentText = TextFieldState(),
                isVisibility = false,
            )
        ),
        deliveryDomain = DeliveryType.DELIVERY_POINT,
        orderBlockMod = OrderBlockModel(
            pointFromDeliveryOrder = 11,
            countItems = "2228 P",
            currentCost = "12 P",
            bonuses = "1111",
            donation = "11",
            tax = "123",
            currentDate = "уточняется",
            loyaltyBlock = EnterBonuses(
                htmlString = "1",
                inputValue = "",
                availableBonus = "1",
            ),
        ),
        onTapButton = {},
    )
}

@Composable
private fun previewSaleOutBlock() {
    // cost is passed by name and the following null by position. Kotlin allows that only while
    // cost is the first parameter of SaleOutBlock, so reordering its parameters breaks this call.
    SaleOutBlock(
        cost = "20:00:00",
        null,
    )
}

@Composable
private fun previewRelatedProducts() {
    Spacer(Modifier.height(82.dp))
}

@Composable
private fun previewRecipientAgreement() {
    // delivery is named and the following null is positional, so this compiles only while delivery
    // stays the first parameter with the nullable one second. The agreement variant hides street
    // and house, sets isHouse, and leaves the email empty while it loads.
    RecipientDataBlock(
        delivery = DeliveryType.DELIVERY_BY_AGREEMENT,
        null,
        recipientData = RecipientDataModel(
            nameInput = InitialsInputModel("Ivan Petrov", false),
            phoneInput = PhoneInputModel("21", false),
            recipientAddress = AddressInputModel("", false, persistentListOf()),
            streetInput = StreetInputModel(
                "Lenina",
                isVisibility = false,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            isHouse = true,
            houseInput = StreetInputModel(
                "",
                isVisibility = false,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            apartmentInput = ApartmentInputModel("", false),
            entranceInput = EntranceInputModel(
                value = "3",
                isError = false
            ),
            indexInput = IndexInputModel("1223", false),
            email = EmailInputModel(
                value = "",
                isError = false,
                isLoading = true
            ),
            commentInput = CommentInputModel(
                commentText = TextFieldState(),
                isVisibility = false,
            )
        ),
        onTapButton = {},
    )
}

@Composable
private fun previewRecipientCourier() {
    // The courier variant shows the street and house fields with isHouse false. Its field values
    // match those of the second basket step preview.
    RecipientDataBlock(
        delivery = DeliveryType.DELIVERY_COURIER,
        null,
        recipientData = RecipientDataModel(
            nameInput = InitialsInputModel("", false),
            phoneInput = PhoneInputModel("", false),
            recipientAddress = AddressInputModel("", false, persistentListOf()),
            streetInput = StreetInputModel(
                "Lenina",
                isVisibility = true,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            isHouse = false,
            houseInput = StreetInputModel(
                "2",
                isVisibility = true,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            apartmentInput = ApartmentInputModel("", false),
            entranceInput = EntranceInputModel(
                value = "3",
                isError = false
            ),
            indexInput = IndexInputModel("123", false),
            email = EmailInputModel(
                value = "user@mail.example",
                isError = false,
                isLoading = true
            ),
            commentInput = CommentInputModel(
                commentText = TextFieldState(),
                isVisibility = false,
            )
        ),
        onTapButton = {},
    )
}

@Composable
private fun previewRecipientPickPoint() {
    // The pick point variant fills recipientAddress and the apartment while street and house stay
    // hidden. As in the other recipient previews, the email is loading.
    RecipientDataBlock(
        delivery = DeliveryType.DELIVERY_POINT,
        null,
        recipientData = RecipientDataModel(
            nameInput = InitialsInputModel("Ivan", false),
            phoneInput = PhoneInputModel("5550001122", false),
            recipientAddress = AddressInputModel("21 Jump street", false, persistentListOf()),
            streetInput = StreetInputModel(
                "Lenina",
                isVisibility = false,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            isHouse = true,
            houseInput = StreetInputModel(
                "2",
                isVisibility = false,
                isEditModel = false,
                numberHouse = "",
                suggestions = persistentListOf()
            ),
            apartmentInput = ApartmentInputModel("2", false),
            entranceInput = EntranceInputModel(
                value = "3",
                isError = false
            ),
            indexInput = IndexInputModel("123", false),
            email = EmailInputModel(
                value = "user@mail.example",
                isError = false,
                isLoading = true
            ),
            commentInput = CommentInputModel(
                commentText = TextFieldState(),
                isVisibility = false,
            )
        ),
        onTapButton = {},
    )
}

@Composable
private fun previewDigitalPurchase() {
    Column {
        // nonSignificantBonus is null and both item lists are empty, giving the digital purchase
        // result with no secondary bonus text and no items.
        PurchaseResultContent(
            state = PurchaseResultUIState(
                screenStatus = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.DIGITAL_ITEM,
                isDelivery = true,
                messageUIBlock = MessageBlockUI(
                    currentDate = "16 ноября",
                    date = "",
                    fio = "",
                    significantBonus = "37",
                    nonSignificantBonus = null,
                ),
                itemsOfOrder = persistentListOf(),
                itemsOfOrderAuction = persistentListOf(),
                ecoBlockUIModel = EcoBlockUIModel(tree = "", carbonDioxide = 0L),
                message = null,
                errorImage = null,
                errorTitle = null,
                inactivePayment = "",
                paymentUrl = null,
            ),
            onClickGoToPurchase = {},
        )
    }
}

@Composable
private fun previewPurchaseByAgreement() {
    Column {
        // The products go in itemsOfOrderAuction while itemsOfOrder stays empty, so only the
        // auction list is filled. The first product has an empty discount and the other three a
        // non-empty one. Ids 1 to 4 keep them distinct.
        PurchaseResultContent(
            state = PurchaseResultUIState(
                screenStatus = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.BY_AGREEMENT,
                isDelivery = true,
                messageUIBlock = MessageBlockUI(
                    currentDate = "16 ноября",
                    date = "",
                    fio = "",
                    significantBonus = "37",
                    nonSignificantBonus = "Начислим N бонусов на следующую покупку после получения заказа. Срок действия бонусов — 30 дней.",
                ),
                itemsOfOrder = persistentListOf(),
                itemsOfOrderAuction = persistentListOf(
                    ProductUIModel(
                        id = 1L,
                        media = "",
                        titleProduct = "65656",
                        currentDate = "27 августа 2022",
                        discount = "",
                        stockCount = 15,
                        oldPrice = null,
                        isSelected = true,
                        isEnabled = true,
                        isFavorite = false,
                        showFavoriteButton = true,
                        loyaltyProductInfoUIModel = null,
                        loyaltyBadgeInfoUIModel = null,
                        deliveryType = "Брош",
                        city = "Ювелирный"
                    ),
                    ProductUIModel(
                        id = 2L,
                        media = "",
                        titleProduct = "65656",
                        currentDate = "27 августа 2022",
                        discount = "31434",
                        stockCount = 15,
                        oldPrice = null,
                        isSelected = true,
                        isEnabled = true,
                        isFavorite = false,
                        showFavoriteButton = true,
                        loyaltyProductInfoUIModel = null,
                        loyaltyBadgeInfoUIModel = null,
                        deliveryType = "Брош",
                        city = "Ювелирный"
                    ),
                    ProductUIModel(
                        id = 3L,
                        media = "",
                        titleProduct = "65656",
                        currentDate = "27 августа 2022",
                        discount = "31434",
                        stockCount = 15,
                        oldPrice = null,
                        isSelected = true,
                        isEnabled = true,
                        isFavorite = false,
                        showFavoriteButton = true,
                        loyaltyProductInfoUIModel = null,
                        loyaltyBadgeInfoUIModel = null,
                        deliveryType = "Брош",
                        city = "Ювелирный"
                    ),
                    ProductUIModel(
                        id = 4L,
                        media = "",
                        titleProduct = "65656",
                        currentDate = "27 августа 2022",
                        discount = "31434",
                        stockCount = 15,
                        oldPrice = null,
                        isSelected = true,
                        isEnabled = true,
                        isFavorite = false,
                        showFavoriteButton = true,
                        loyaltyProductInfoUIModel = null,
                        loyaltyBadgeInfoUIModel = null,
                        deliveryType = "Брош",
                        city = "Ювелирный"
                    ),
                ),
                ecoBlockUIModel = EcoBlockUIModel(tree = "", carbonDioxide = 0L),
                message = null,
                errorImage = null,
                errorTitle = null,
                inactivePayment = "",
                paymentUrl = null,
            ),
            onClickGoToPurchase = {},
        )
    }
}

@Composable
private fun previewPurchaseSuccess() {
    Column {
        // Online payment with two order items and no auction items. Each title is one long run
        // with no spaces, so the layout gets text with no word breaks.
        PurchaseResultContent(
            state = PurchaseResultUIState(
                screenStatus = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.ONLINE_PAYMENT,
                isDelivery = true,
                messageUIBlock = MessageBlockUI(
                    currentDate = "16 ноября",
                    date = "",
                    fio = "",
                    significantBonus = "37",
                    nonSignificantBonus = "Начислим N бонусов на следующую покупку после получения заказа. Срок действия бонусов — 30 дней.",
                ),
                itemsOfOrder = persistentListOf(
                    CheckPaymentBasketItemUI(
                        id = 4,
                        titleName = "Брошgbghvghvgghggvghvgvgvghgvgvhghvghvvgghvghv",
                        numberItem = 1,
                        cost = "65656 $",
                        imageUrl = "",
                        deliveryDate = "27 августа 2022",
                        method = "",
                        status = "Не оплачен",
                        totalItemsTotalPrice = "65566"
                    ),
                    CheckPaymentBasketItemUI(
                        id = 4,
                        titleName = "Брошgbghvghvgghggvghvgvgvghgvgvhghvghvvgghvghv",
                        numberItem = 1,
                        cost = "65656 $",
                        imageUrl = "",
                        deliveryDate = "27 августа 2022",
                        method = "",
                        status = "Не оплачен",
                        totalItemsTotalPrice = "65566"
                    ),
                ),
                itemsOfOrderAuction = persistentListOf(),
                ecoBlockUIModel = EcoBlockUIModel(tree = "", carbonDioxide = 0L),
                message = null,
                errorImage = null,
                errorTitle = null,
                inactivePayment = "",
                paymentUrl = null,
            ),
            onClickGoToPurchase = {},
        )
    }
}

@Composable
private fun previewPurchaseFailed() {
    Column {
        // The failed layout is called directly, so screenStatus stays Success and the status does
        // not pick this composable. inactivePayment is non-empty only here among the purchase
        // previews, and ecoBlockUIModel is null.
        PurchaseResultFailedContent(
            state = PurchaseResultUIState(
                screenStatus = ScreenContentStatus.Success,
                typeOfPurchase = TypeOfPurchase.ONLINE_PAYMENT,
                isDelivery = true,
                messageUIBlock = MessageBlockUI(
                    currentDate = "16 ноября",
                    date = "",
                    fio = "",
                    significantBonus = "37",
                    nonSignificantBonus = "Начислим N бонусов на следующую покупку после получения заказа. Срок действия бонусов — 30 дней.",
                ),
                itemsOfOrder = persistentListOf(),
                itemsOfOrderAuction = persistentListOf(),
                ecoBlockUIModel = null,
                message = null,
                errorImage = null,
                errorTitle = null,
                inactivePayment = "15:00",
                paymentUrl = null,
            ),
            onClickGoToCorrection = {},
        )
    }
}

@Composable
private fun previewProductItemPlain() {
    // Every optional product field is null: discount, stockCount, oldPrice and both loyalty
    // badges. This is the bare card, set against the full one in previewProductItem.
    val shopItem = ProductUIModel(
        id = 4L,
        media = "",
        titleProduct = "65656 P",
        currentDate = "27 августа 2022",
        discount = null,
        stockCount = null,
        oldPrice = null,
        isSelected = true,
        isEnabled = true,
        isFavorite = false,
        showFavoriteButton = true,
        loyaltyProductInfoUIModel = null,
        loyaltyBadgeInfoUIModel = null,
        deliveryType = "Брош",
        city = "Ювелирный"
    )

    // onItemSelect takes two arguments, and both are ignored here.
    ProductCard(
        product = shopItem,
        onItemSelect = { _, _ -> },
        onItemDelete = {},
        onItemFavorite = {},
    )
}

@Composable
private fun previewProductItem() {
    // Sets every optional field, including both BadgeUIModel badges. It also flips the flags of
    // the plain card: not selected, favorite, and favorite button hidden.
    ProductCard(
        product = ProductUIModel(
            id = 4L,
            media = "",
            titleProduct = "65656",
            currentDate = "27 августа 2022",
            discount = "70000",
            stockCount = 10,
            oldPrice = 3.3f,
            isEnabled = true,
            isSelected = false,
            isFavorite = true,
            showFavoriteButton = false,
            loyaltyProductInfoUIModel = BadgeUIModel(
                title = "платите бонусами",
                textColor = "#FFFFFF",
                bgColor = "#7B4BDF",
                iconUrl = null,
                loyaltyGradientTopColor = "#D861FF",
                loyaltyGradientBottomColor = "#6800BA"
            ),
            loyaltyBadgeInfoUIModel = BadgeUIModel(
                title = "10",
                textColor = "#FFFFFF",
                bgColor = "#7B4BDF",
                iconUrl = "https:/images.example/files/coin.png",
                loyaltyGradientTopColor = null,
                loyaltyGradientBottomColor = null,
            ),
            deliveryType = "Брош",
            city = "Ювелирный"
        ),
        onItemSelect = { _, _ -> },
        onItemDelete = {},
        onItemFavorite = {},
    )
}

@Composable
private fun previewSearchDropdownErrorField() {
    // background is applied before padding, so the padded strip above and below the fields is
    // painted too. Moving background after padding would leave that strip unpainted. The same
    // chain is repeated in every search preview.
    Column(
        modifier = Modifier
            .background(Color.d, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each search preview pairs a closed field that has a label with an open one that has
        // none, and both use a heightItemDropList of 3. Here both set isError with different
        // errorText, so the error look can be compared with the list closed and open.
        SearchDropdownField(
            valueText = "gvfgfhbgf",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = false,
            isError = true,
            labelText = "Город",
            errorText = "Заполните поле",
            itemsSearch = emptyList(),
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        SearchDropdownField(
            valueText = "Барабатово",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = true,
            isError = true,
            errorText = "Введите корректный город доставки",
            itemsSearch = emptyList(),
        )
    }
}

@Composable
private fun previewSearchDropdownLoading() {
    Column(
        modifier = Modifier
            .background(Color.d, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both fields are loading, one closed with a label and one open without.
        SearchDropdownField(
            valueText = "Томс",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = false,
            isLoading = true,
            labelText = "Город",
            itemsSearch = emptyList(),
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        SearchDropdownField(
            valueText = "Том",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = true,
            isLoading = true,
            itemsSearch = emptyList(),
        )
    }
}

@Composable
private fun previewSearchDropdownWithText() {
    Column(
        modifier = Modifier
            .background(Color.d, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both fields hold the same text, once with the list closed and once open.
        SearchDropdownField(
            valueText = "Смоленск",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = false,
            labelText = "Город",
            itemsSearch = emptyList(),
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        SearchDropdownField(
            valueText = "Смоленск",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = true,
            itemsSearch = emptyList(),
        )
    }
}

@Composable
private fun previewSearch() {
    Column(
        modifier = Modifier
            .background(Color.d, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SearchDropdownField(
            valueText = "Смоленск",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = false,
            labelText = "Город",
            itemsSearch = emptyList(),
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        // Same pairing as the text preview, but the open field holds a different query.
        SearchDropdownField(
            valueText = "Картина пионы",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = true,
            itemsSearch = emptyList(),
        )
    }
}

@Composable
private fun previewSearchDropdown() {
    Column(
        modifier = Modifier
            .background(Color.d, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = ZenteviaTheme.dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this call passes items and an itemContent, and it keeps isShowDropList false. The
        // second field shows the open list with hintText and no label.
        SearchDropdownField(
            valueText = "123123",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = false,
            hintText = "Введите город доставки",
            labelText = "Город",
            errorText = "Введите корректный город доставки",
            itemsSearch = listOf("asd", "ads"),
            itemContent = {},
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.medium))
        SearchDropdownField(
            valueText = "gvfgfhbgf",
            onValueSearch = {},
            heightItemDropList = 3,
            isShowDropList = true,
            isLoading = false,
            hintText = "Что вы ищите?",
            itemsSearch = emptyList(),
        )
    }
}

@Composable
private fun previewChip() {
    Column {
        // Six chips cover the default and ICON types, each unselected, selected and disabled. A
        // spacer also follows the last chip.
        ZenteviaRowChip(
            chipText = "Текст чипа",
            onClick = { },
            isEnabled = true,
            isSelected = false,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        ZenteviaRowChip(
            chipText = "Текст чипа",
            onClick = { },
            typeChip = TypeChip.ICON,
            isEnabled = true,
            isSelected = false,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        ZenteviaRowChip(
            chipText = "Текст чипа",
            onClick = { },
            isEnabled = true,
            isSelected = true,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        ZenteviaRowChip(
            chipText = "Текст чипа",
            onClick = { },
            typeChip = TypeChip.ICON,
            isEnabled = true,
            isSelected = true,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        ZenteviaRowChip(
            chipText = "Текст чипа",
            onClick = { },
            isEnabled = false,
            isSelected = false,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
        ZenteviaRowChip(
            chipText = "Текст чипа",
            onClick = { },
            typeChip = TypeChip.ICON,
            isEnabled = false,
            isSelected = false,
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.default))
    }
}

@Composable
private fun previewPercentLabel() {
    // PercentLabel takes the value as an Int, while DashedLabel below takes it as a String.
    PercentLabel(value = 30)
}

@Composable
private fun previewDashedLabel() {
    // value is named and null is positional, so value must stay the first parameter for the null
    // to land on the second.
    DashedLabel(value = "30", null)
}
@Composable
private fun previewZenteviaThemedToggleButton() {
    Column {
        // The four switches cover every combination of checked and enabled.
        ZenteviaSwitch(
            checked = true,
            onCheckedChange = {},
            enabled = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        ZenteviaSwitch(
            checked = true,
            onCheckedChange = {},
            enabled = false
        )
        Spacer(modifier = Modifier.height(12.dp))
        ZenteviaSwitch(
            checked = false,
            onCheckedChange = {},
            enabled = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        ZenteviaSwitch(
            checked = false,
            onCheckedChange = {},
            enabled = false
        )
    }
}

@Composable
private fun previewLoyaltyBlocks() {
    // One block per LoyaltyBlockType. EnterBonuses appears twice, once with availableBonus set and
    // once with it null.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        LoyaltyBlock(loyaltyBlockType = NoBonus)
        LoyaltyBlock(loyaltyBlockType = AvailableBonus("60"))
        LoyaltyBlock(loyaltyBlockType = Visitor(1))
        LoyaltyBlock(
            loyaltyBlockType = EnterBonuses(
                htmlString = "1",
                inputValue = "60 P",
                availableBonus = "12"
            )
        )
        LoyaltyBlock(
            loyaltyBlockType = EnterBonuses(
                htmlString = "1",
                inputValue = "123",
                availableBonus = null
            )
        )
        LoyaltyBlock(loyaltyBlockType = EnterEmail)
    }
}

@Composable
private fun previewDeliveryByAgreement() {
    // delivery is named and false and null follow by position. DeliveryInfo must keep delivery
    // first and those two parameters next, in that order.
    DeliveryInfo(delivery = DeliveryType.DELIVERY_BY_AGREEMENT, false, null)
}

@Composable
private fun previewDeliveryCourier() {
    DeliveryInfo(delivery = DeliveryType.DELIVERY_COURIER, false, null)
}

@Composable
private fun previewStuckTransaction() {
    ShopUnpaidOrderSection(
        shopUnpaidOrderUIModel = ShopUnpaidOrderUIModel(
            deliveryCost = "1 560 ₽",
            orderUnpaidCount = 1L,
            seller = SellerUIModel(
                id = 2,
                nick = "Название магазина",
                location = "Страна, город",
                avatar = "https:\\/\\/images.example\\/storage\\/useravatar\\/150x150\\/avatar.jpg",
            ),
            timeForSpacePayment = 0L,
            timeLeft = "14:59",
            shopId = 1L,
        ),
        onGoToPurchase = {}
    )
}
