package ru.zentevia.presentation.fragment.main;

/**
 * Carries the shop owner's user id for the SHOP_RULES_FRAGMENT redirect.
 */
public class ShopRulesFragmentRedirectBundle implements RedirectBundle {

    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }
}
