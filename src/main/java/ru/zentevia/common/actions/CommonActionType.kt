package ru.zentevia.common.actions

/**
 * Ids are unique and ascending but not contiguous: 4, 10, 25, 27 and 43 are unused.
 * CommonActionProvider keys its map by id and isActionIdExist matches on it, so two constants
 * sharing an id would collide and only the later map entry would survive. Declaration order does
 * not affect lookup. A new constant also needs an entry in CommonActionProvider, or findAction
 * returns null for its id, as it does for OPEN_BONUS_OPERATION_HISTORY_SCREEN.
 */
enum class CommonActionType(val id: Int) {

    /** Открыть каталог */
    OPEN_CATALOG(1),
    /** Открыть страницу работы */
    OPEN_WORK(2),
    /** Открыть страницу избранного */
    OPEN_FAVORITES(3),
    /** Открыть большую распродажу */
    OPEN_BIG_SALE(5),
    /** Открыть страницу раздела */
    OPEN_SECTION(6),
    /** Открыть страницу поиска */
    OPEN_SEARCH(7),
    /** Открыть web-страницу */
    OPEN_LINK(8),
    /** Открыть страницу Образов */
    OPEN_LOOKS(9),
    /** Открыть страницу Подарков к праздникам */
    OPEN_HOLIDAY_GIFTS(11),
    /** Открыть страницу Безопасной сделки */
    OPEN_LOYALTY(12),
    /** Открыть страницу Скидок и акций */
    OPEN_DISCOUNTS(13),
    /** Открыть страницу раздела "Мои цифровые товары" */
    OPEN_DIGITAL_GOODS(14),
    /** Открыть произвольный лендинг. */
    OPEN_LANDING(15),
    /** Открыть страницу с предложениями. */
    OPEN_DEALS_PAGE(16),
    /** Открыть страницу электронных подарков поста */
    OPEN_GIFT_CARD(17),
    /** Открыть Коллекцию */
    OPEN_COLLECTION(18),
    /** Открыть страницу интернет-магазина **/
    OPEN_INTERNAL_SHOP(19),
    /** Открыть страницу Контекстной Рекламы **/
    OPEN_CONTEXTUAL_ADVERTISING(20),
    /** Открыть страницу тарифов **/
    OPEN_TARIFF_SCREEN(21),
    /** Открыть страницу просмотра фото **/
    OPEN_IMAGE_PREVIEW(22),
    /** Открыть экран отзыва **/
    OPEN_REVIEW(23),
    /** Открыть экран подключения онлайн-оплат **/
    OPEN_ONLINE_PAYMENT_CONNECT(24),
    /** Открыть экран промо тарифов **/
    OPEN_TARIFF_PROMO(26),
    /** Открыть экран MoneyBox **/
    OPEN_MONEYBOX(28),
    /** Открыть экран способов оплаты и доставки **/
    OPEN_PAYMENTS_AND_DELIVERY(29),
    /** Открыть экран правил интернет-магазина **/
    OPEN_SHOP_RULES(30),
    /** Открыть экран безопасной доставки **/
    OPEN_SECURE_DELIVERY(31),
    /** Открыть экран профиля **/
    OPEN_MY_PROFILE(32),
    /** Открыть экран настроек **/
    OPEN_SETTINGS(33),
    /** Открыть экран корзины **/
    OPEN_CART(34),
    /** Открыть экран регистрации **/
    OPEN_REGISTRATION(35),
    /** Открыть экран аутпентификации **/
    OPEN_AUTHORIZATION_SCREEN(36),
    /** Открыть экран роутинга на стороне сервера **/
    OPEN_ROUTING_PAGE(37),
    /** Открыть экран истории начислений в бонусном приложении **/
    OPEN_BONUS_OPERATION_HISTORY_SCREEN(38),
    /** Открыть экран бонусного приложения **/
    OPEN_BONUS_SCREEN(39),
    /** Открыть экран профиля пользователя **/
    OPEN_PROFILE_SCREEN(40),
    /** Открыть экран подписки на новости мастеров **/
    OPEN_ANNOUNCE_SETTINGS_PAGE(41),
    /** Открыть экран настройки поддержки **/
    OPEN_SUPPORT_SCREEN(42),
    /** Открыть экран указания email **/
    OPEN_MODAL_EMAIL(44),
    /** Открыть экран указания номера телефона занового **/
    OPEN_BINDING_PHONE_SCREEN(45)
}
