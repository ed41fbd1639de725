/*
 * Builds the Com ecosystem drawer menus by reusing the inherited item helpers. Every menu variant
 * is overridden with a shorter list that has no shop creation, feed, circle, blog, sales or
 * finance items. Each helper appends a view to the shared container, so the order of calls is the
 * order on screen.
 */
package ru.zentevia.configuration.menu;

import android.view.ViewGroup;

import ru.zentevia.drawer.MenuItems;
import ru.zentevia.persisted.User;

public class ComMenuConfiguration extends RuMenuConfiguration {

    public ComMenuConfiguration(MenuItems menuItems, ViewGroup menuContainer) {
        super(menuItems, menuContainer);
    }

    @Override
    public void createDefaultMenu() {
        catalog();
        authorizationDialog();
        registrationDialog();
        divider();
        settings();
        supportService();
        debugger();
    }

    @Override
    public void createAuthMenu(boolean isUserExist) {
        profile();
        if(User.isMaster()) catalogAuth(); else contacts();
        divider();
        if(!User.isMaster()) catalogAuth();
        if(User.isMaster()) contacts();
        purchases();
        feedback();
        favorites();
        onlineAcademy();
        settings();
        supportService();
        debugger();
    }

    /**
     * The legal person, shop and company menus in this class add the same items in the same order,
     * so a change to one usually belongs in all three.
     */
    @Override
    public void createLegalPersonMenu() {
        profile();
        catalogAuth();
        divider();
        contacts();
        purchases();
        feedback();
        favorites();
        onlineAcademy();
        divider();
        settings();
        supportService();
        debugger();
    }

    @Override
    public void createShopMenu() {
        profile();
        catalogAuth();
        divider();
        contacts();
        purchases();
        feedback();
        favorites();
        onlineAcademy();
        divider();
        settings();
        supportService();
        debugger();
    }

    @Override
    public void createCompanyMenu() {
        profile();
        catalogAuth();
        divider();
        contacts();
        purchases();
        feedback();
        favorites();
        onlineAcademy();
        divider();
        settings();
        supportService();
        debugger();
    }
}
