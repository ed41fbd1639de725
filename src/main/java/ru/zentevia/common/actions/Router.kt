package ru.zentevia.common.actions

/**
 * Маршрутизатор для перехода на стандартные экраны приложения.
 */
interface Router {
    /** Открыть страницу каталога. */
    fun openCatalog()

    /** Открыть страницу избранного. */
    fun openFavorites()

    /** Открыть страницу большой распродажи. */
    fun openBigSale(sectionId: Long, sectionName: String, campaignId: Long, title: String)

    /**
     * @param objectId id объекта
     * @param title - Тайтл произведения
     * @param containsAdultContent - Разрешено ли отображать контент для взрослых
     * @param fromScreen - Указатель перехода на страницу произведения с конкретного экрана(""-на основном каталоге)
     * @param fromBlock - Имя блока
     */
    fun openWorkPage(
        objectId: Long,
        title: String,
        containsAdultContent: Boolean,
        fromScreen: String,
        fromBlock: String
    )

    /** Открыть страницу раздела. */
    fun openSection(sectionId: Long,sectionName: String,searchText: String)

    /** Открыть страницу поиска. */
    fun openSearch(text: String)

    /** Открыть web-страницу по [link]. */
    fun openLink(link: String)

    /** Открыть страницу образа. */
    fun openLooks(params: Map<String, Any?>)

    /** Открыть страницу Скидок и акций */
    fun openDiscounts()

    /** Открыть страницу Безопансой сделки */
    fun openSafeDeals(title: String)

    /** Открыть страницу Цифровых товаров. */
    fun openDigitalGoods()

    /** Открыть страницу Подарков к праздникам, указав название праздника. */
    fun openHolidayRubricsScreen(
        title: String,
        holidayId: Int,
    )

    /** Открыть произвольный лендинг */
    fun openLanding(id: Long)

    /** Открыть страницу с предложением. */
    fun openDealsPage(data: Map<String, Any?>)

    /** Открыть страницу электронных подарков. */
    fun openGiftCard()

    /** Открыть Коллекцию  */
    fun openCollection(
        params: String,
        screenName: String
    )

    /** Открыть страницу интернет-магазина  */
    fun openInternalShop()

    /** Открыть Контекстную Рекламу  */
    fun openContextualAdvertising()

    /**
     * Открыть экран тарифов
     * @param optionGroup Если передавать 0, то пользователь попадет в соответствующий его группе экран
     */
    fun openTariffScreen(optionGroup: Int)

    /** Открываем страницу preview photo*/
    fun openImagePreview(urls: ArrayList<String>)

    /** Открываем экран публикации отзыва */
    fun openReview(params: Map<String, Any?>)

    /** Открываем экран подключения онлайн-оплат */
    fun openOnlinePaymentConnect()

    /** Открываем экран промо-тарифов*/
    fun openTariffPromotionScreen()

    /**
     * No Router method returns a value, so an Action cannot learn from the call itself whether
     * navigation worked. Any choice between success and error has to be made around the call. The
     * methods from here on take no arguments except openRoutingPage.
     */
    fun openMoneyBox()
    fun openPaymentsAndDelivery()
    fun openShopRulesScreen()
    fun openSecureDeliveryScreen()
    fun openMyProfileScreen()
    fun openSettings()
    fun openCart()
    fun openRegistration()
    /**
     * The page id is a Long, like the id in openLanding, while openHolidayRubricsScreen and
     * openTariffScreen take Int ids.
     */
    fun openRoutingPage(pageId: Long)
    fun openAuthorizationScreen()
    fun openBonusScreen()
    fun openBonusOperationHistoryScreen(params: Map<String, Any?>)

    /**
     * Открыть экран профиля пользователя
     * @param params - карта с параметрами экрана: key - user_id, value - идентификатор пользователя
     */
    fun openProfileScreen(params: Map<String, Any?>)
    fun openAnnounceSettingsScreen()
    fun openSupportSettingsScreen()

    /**
     * Открыть модальный экран для введения email
     * @param params - карта с параметрами экрана:
     *  key - email, value - текущий email пользователя, может отсутствовать
     *  key - message, value - подсказка в модальном окне, может отсутствовать
     */
    fun openModalEmail(params: Map<String, Any?>)
    /**
     * This is a separate method from openAuthorizationScreen. Neither has a default body, so every
     * Router implementation must supply both.
     */
    fun openAuthScreen()
    /**
     * No CommonActionType constant is named for this screen, so it has no id in the action map.
     */
    fun openPushScreen()
    /**
     * Backs the same screen name as OPEN_BINDING_PHONE_SCREEN (45), the last id in the enum.
     */
    fun openBindingPhoneScreen()

}
