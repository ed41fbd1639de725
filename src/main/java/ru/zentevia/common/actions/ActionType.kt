package ru.zentevia.common.actions

/**
 * Checks enum ids only, so this is true for 38 even though findAction returns null for it.
 */
fun isActionIdExist(id: Int) = CommonActionType.values().any { id == it.id }

/**
 * Action ids for ActionProviderImpl (reads `value`) and LinkOpeningHandler (reads `id`).
 * Entries up to OPEN_BINDING_PHONE_SCREEN carry CommonActionType's ids. The code gives no numbers
 * for the entries after it, so they take ids after CommonActionType's highest (45), in the order
 * ActionProviderImpl registers them.
 */
enum class ActionType(@JvmField val value: Int) {
    OPEN_CATALOG(1),
    OPEN_WORK(2),
    OPEN_FAVORITES(3),
    OPEN_BIG_SALE(5),
    OPEN_SECTION(6),
    OPEN_SEARCH(7),
    OPEN_LINK(8),
    OPEN_LOOKS(9),
    OPEN_HOLIDAY_GIFTS(11),
    OPEN_LOYALTY(12),
    OPEN_DISCOUNTS(13),
    OPEN_DIGITAL_GOODS(14),
    OPEN_LANDING(15),
    OPEN_DEALS_PAGE(16),
    OPEN_GIFT_CARD(17),
    OPEN_COLLECTION(18),
    OPEN_INTERNAL_SHOP(19),
    OPEN_CONTEXTUAL_ADVERTISING(20),
    OPEN_TARIFF_SCREEN(21),
    OPEN_IMAGE_PREVIEW(22),
    OPEN_REVIEW(23),
    OPEN_ONLINE_PAYMENT_CONNECT(24),
    OPEN_TARIFF_PROMO(26),
    OPEN_MONEYBOX(28),
    OPEN_PAYMENTS_AND_DELIVERY(29),
    OPEN_SHOP_RULES(30),
    OPEN_SECURE_DELIVERY(31),
    OPEN_MY_PROFILE(32),
    OPEN_SETTINGS(33),
    OPEN_CART(34),
    OPEN_REGISTRATION(35),
    OPEN_AUTHORIZATION_SCREEN(36),
    OPEN_ROUTING_PAGE(37),
    OPEN_BONUS_OPERATION_HISTORY_SCREEN(38),
    OPEN_BONUS_SCREEN(39),
    OPEN_PROFILE_SCREEN(40),
    OPEN_ANNOUNCE_SETTINGS_PAGE(41),
    OPEN_SUPPORT_SCREEN(42),
    OPEN_MODAL_EMAIL(44),
    OPEN_BINDING_PHONE_SCREEN(45),
    OPEN_ONBOARDING(46),
    OPEN_MAIN_PAGE(47),
    SEARCH_MASTERS_ACTION(48),
    OPEN_SHOP_PAGE_ACTION(49),
    OPEN_TOPIC_PAGE_ACTION(50),
    OPEN_FEEDBACK_PAGE_ACTION(51),
    OPEN_WORKSHOP_PAGE_ACTION(52),
    OPEN_PHOTO_ACTION(53),
    OPEN_HELP_SYS(54),
    OPEN_POLICY(55),
    OPEN_REGISTRATION_SHOP(56),
    OPEN_CREATE_SHOP(57);

    val id: Int get() = value
}
