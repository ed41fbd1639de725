/*
 * Named user actions, each constant carrying a Russian description of the action as its tag. They
 * cover registration and login, tab-bar taps, taps and navigation from the home screen, search and
 * catalog, cart and checkout buttons, and creating a shop or item. getTag hands the string back
 * unchanged, and getEntries returns every constant in declaration order.
 */
package ru.zentevia.core.networking.entities;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserXEvent {
    EMAIL_REGISTRATION("Регистрация через телефон/email"),
    EMAIL_AUTHORISATION("Авторизация через телефон/email"),
    TAP_HOME_NAVBAR("Тап по иконке Главная в тапбаре"),
    TAP_CALALOG_NAVBAR("Тап по иконке Каталог в тапбаре"),
    TAP_CART_NAVBAR("Тап по иконке Корзина в тапбаре"),
    TAP_MESSAGE_NAVBAR("Тап по иконке Сообщения в тапбаре"),
    TAP_FAVORITE_NAVBAR("Тап по иконке Избранное в тапбаре"),
    TAP_PROFILE_NAVBAR("Тап по иконке Личный кабинет в тапбаре"),
    TAP_COLLECTION_CARD("Тап по карточке товара в Галерее коллекций на Главном экране"),
    TAP_ON_WORK_IN_ENDLESS_HOME_PAGE_CARD("Тап по карточке товара в Бесконечной Главной на Главном экране"),
    /**
     * This tag and the one for GO_TO_RUBRIC contain a % sign; nothing in this enum replaces it,
     * and getTag returns it as is.
     */
    TAP_ON_RUBRIC_ITEM_IN_MAIN("Тап по иконке % в подборке Главных рубрик"),
    TAP_ON_GIFTS_IN_MAIN("Тап по плашке Идеи для подарков"),
    TAP_ON_LOOKS("Тап по блоку Модные образы"),
    SEARCH("Поиск товара"),
    OPEN_WORK_PAGE_AFTER_SEARH("Переход из поисковой выдачи на экран товара"),
    GO_TO_RUBRIC("Переходы в рубрику % внутри каталога"),
    OPEN_WORK_PAGE_FROM_CATALOG("Переход из товарной выдачи в каталоге на экран товара"),
    TAP_ON_BUY_DIGITAL("Тап по кнопке Купить и скачать  на экране товара"),
    TAP_ON_APPEND_TO_CART("Тап по кнопке в Корзину на экране товара"),
    TAP_ON_MOVE_TO_CART("Тап по кнопке Перейти в Корзину  на экране товара"),
    TAP_ON_APPEND_ON_CARD_AFTER_SEARCH("Тап по кнопке в Корзину  на карточке товара в поисковой выдаче"),
    TAP_ON_BUY_DIGITAL_AFTER_SEARCH("Тап по кнопке Купить и скачать  на карточке товара в поисковой выдаче"),
    TAP_ON_PERFORM_PURCHASE_IN_CART("Тап по кнопке Оформить покупку в Корзине"),
    TAP_ON_GO_TO_PAYMENT("Момент нажатия на кнопку Перейти к оплате в Корзине"),
    TAP_ON_PURCHASE_DIGITAL_ITEM("Тап по кнопке Оплатить для цифровых товаров при оформлении покупки"),
    TAP_ON_PERFORM_PURCHASE_ITEM("Тап по кнопке Подтвердить покупку при оформлении покупки"),
    TAP_ON_ONLINE_PURCHASE_ITEM("ап по кнопке Оплатить при оформлении покупки"),
    CREATE_SHOP("Создать магазин"),
    ADD_ITEM("Добавить товар");

    /**
     * Set once per constant in the constructor; getTag returns exactly this string, so any edit to
     * a literal changes what every caller receives.
     */
    private final String tag;

    /**
     * Built once after all constants exist, so the list holds every constant in declaration order
     * and adding a constant needs no change here.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    UserXEvent(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }
}
