/*
 * Base class for drawer menu builders, with one abstract method per user kind. Each subclass
 * method calls protected helpers that ask MenuItems to build a view and then append it to the
 * container. Items appear in the order the helpers are called, and no method here removes views
 * from the container. Two helpers are conditional: brandStory depends on User.isExistStoryPage(),
 * and debugger depends on the App debug flag.
 */
package ru.zentevia.configuration.menu;

import android.view.View;
import android.view.ViewGroup;

import ru.zentevia.App;
import ru.zentevia.drawer.MenuItems;
import ru.zentevia.persisted.User;

public abstract class MenuConfiguration {

    /**
     * Receives every built item view. It must be non-null, because each helper ends with addView
     * on it.
     */
    private ViewGroup mMenuContainer;
    /**
     * Passed to each BuildView so an unbound method reference can call the matching builder on
     * this instance.
     */
    private final MenuItems mMenuItems;

    public MenuConfiguration(MenuItems menuItems, ViewGroup menuContainer) {
        mMenuItems = menuItems;
        mMenuContainer = menuContainer;
    }

    public abstract void createDefaultMenu();
    /**
     * RuMenuConfiguration uses this flag to choose between the shop creation item and the redirect
     * item; ComMenuConfiguration ignores it.
     */
    public abstract void createAuthMenu(boolean isSellerOfProducts);
    public abstract void createLegalPersonMenu();
    public abstract void createShopMenu();
    public abstract void createCompanyMenu();

    /**
     * Builds the view first and then adds it, so the container grows by exactly one child per
     * call.
     */
    private void addMenuItem(BuildView listener){
        mMenuContainer.addView(listener.buildView(mMenuItems));
    }

    protected void catalog(){
        addMenuItem(MenuItems::buildCatalogItem);
    }

    protected void catalogAuth(){
        addMenuItem(MenuItems::buildCatalogAuthItem);
    }

    protected void authorizationDialog(){
        addMenuItem(MenuItems::buildAuthorizationDialog);
    }

    protected void registrationDialog(){
        addMenuItem(MenuItems::buildRegistrationDialog);
    }

    protected void divider(){
        addMenuItem(MenuItems::buildDivider);
    }

    protected void createShop(){
        addMenuItem(MenuItems::buildCreateShopView);
    }

    /**
     * Adds nothing when the user has no story page, so the menus that call this can end up one
     * item shorter.
     */
    protected void brandStory() {
        if(User.isExistStoryPage()) addMenuItem(MenuItems::buildBrandStoryItem);
    }

    protected void subscribes() {
        addMenuItem(MenuItems::buildSubscribesItem);
    }

    protected void redirectoToComShop() {
        addMenuItem(MenuItems::buildRedirectToComShop);
    }

    protected void settings(){
        addMenuItem(MenuItems::buildSettingsItem);
    }

    /**
     * Adds the debug item only when App's DEBUG flag is true; otherwise the menu ends with the
     * support service item.
     */
    protected void debugger(){
        if(App.Companion.getDEBUG())addMenuItem(MenuItems::buildDebugItem);
    }

    protected void supportService(){
        addMenuItem(MenuItems::buildSupportServiceItem);
    }

    protected void profile(){
        addMenuItem(MenuItems::buildProfileItem);
    }

    protected void externalShop(){
        addMenuItem(MenuItems::buildExternalShopItem);
    }

    protected void feed(){
        addMenuItem(MenuItems::buildFeedItem);
    }

    protected void ownShop(){
        addMenuItem(MenuItems::buildOwnShopItem);
    }

    protected void statistics(){
        addMenuItem(MenuItems::buildStatisticsItem);
    }

    protected void contacts(){
        addMenuItem(MenuItems::buildContactsItem);
    }

    protected void purchases(){
        addMenuItem(MenuItems::buildPurchasesItem);
    }

    protected void sales(){
        addMenuItem(MenuItems::buildSalesItem);
    }

    protected void feedback(){
        addMenuItem(MenuItems::buildFeedbackItem);
    }

    protected void ownCircle(){
        addMenuItem(MenuItems::buildOwnCircleItem);
    }

    protected void ownBlog(){
        addMenuItem(MenuItems::buildOwnBlogItem);
    }

    protected void favorites(){
        addMenuItem(MenuItems::buildFavoritesItem);
    }

    protected void onlineAcademy(){
        addMenuItem(MenuItems::buildOnlineAcademyItem);
    }

    protected void clubCard(){
        addMenuItem(MenuItems::buildClubCardItem);
    }

    protected void vkr() {
        addMenuItem(MenuItems::buildVkrItem);
    }

    protected void loyalty() {
        addMenuItem(MenuItems::buildLoyaltyItem);
    }

    protected void shopRules(){
        addMenuItem(MenuItems::buildShopRulesItem);
    }

    protected void myFinances(){
        addMenuItem(MenuItems::buildMyFinances);
    }


    /**
     * Functional interface that lets the helpers pass unbound MenuItems method references such as
     * MenuItems::buildCatalogItem. Each one must return the view to add.
     */
    public interface BuildView{
        View buildView(MenuItems menuItems);
    }
}
