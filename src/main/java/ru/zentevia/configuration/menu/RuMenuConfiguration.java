/*
 * Builds the Ru ecosystem drawer menus, the fuller set that ComMenuConfiguration extends and
 * trims. Each create method appends items to the container in the order shown on screen. Menus
 * start with profile, or with shop creation for guests, and end with settings, support and the
 * debug-only item.
 */
package ru.zentevia.configuration.menu;

import android.view.ViewGroup;

import ru.zentevia.drawer.MenuItems;
import ru.zentevia.persisted.User;

public class RuMenuConfiguration extends MenuConfiguration {

    public RuMenuConfiguration(MenuItems menuItems, ViewGroup menuContainer) {
        super(menuItems, menuContainer);
    }

    /**
     * Guests see shop creation at the top, before the catalog and the sign-in and registration
     * dialogs.
     */
    @Override
    public void createDefaultMenu() {
        createShop();
        catalog();
        authorizationDialog();
        registrationDialog();
        divider();
        settings();
        supportService();
        debugger();
    }

    @Override
    public void createAuthMenu(boolean isSellerOfProducts) {
        profile();
        if(User.isMaster()) catalogAuth(); else contacts();
        divider();
        if(isSellerOfProducts) createShop(); else redirectoToComShop();
        if(!User.isMaster()) catalogAuth();
        feed();
        if(User.isMaster()) contacts();
        purchases();
        feedback();
        ownCircle();
        ownBlog();
        favorites();
        onlineAcademy();
        settings();
        supportService();
        debugger();
    }

    @Override
    public void createLegalPersonMenu() {
        profile();
        externalShop();
        divider();
        catalogAuth();
        feed();
        ownShop();
        myFinances();
        vkr();
        statistics();
        contacts();
        sales();
        purchases();
        shopRules();
        feedback();
        ownCircle();
        ownBlog();
        favorites();
        onlineAcademy();
        divider();
        settings();
        supportService();
        debugger();
    }

    /**
     * The shop menu is the legal person menu plus club card, subscribes, brand story and loyalty.
     */
    @Override
    public void createShopMenu() {
        profile();
        externalShop();
        divider();
        catalogAuth();
        feed();
        ownShop();
        clubCard();
        subscribes();
        myFinances();
        vkr();
        brandStory();
        loyalty();
        statistics();
        contacts();
        sales();
        purchases();
        shopRules();
        feedback();
        ownCircle();
        ownBlog();
        favorites();
        onlineAcademy();
        divider();
        settings();
        supportService();
        debugger();
    }

    /**
     * The company menu is the shop menu without my finances, loyalty and shop rules.
     */
    @Override
    public void createCompanyMenu() {
        profile();
        externalShop();
        divider();
        catalogAuth();
        feed();
        ownShop();
        clubCard();
        subscribes();
        vkr();
        brandStory();
        statistics();
        contacts();
        sales();
        purchases();
        feedback();
        ownCircle();
        ownBlog();
        favorites();
        onlineAcademy();
        divider();
        settings();
        supportService();
        debugger();
    }

}
