/*
 * Holds the redirect options for a master's shop screen, read once from a bundle under fixed keys:
 * two proxy flags, a root screen flag, a profile URL and a user id. Missing flags read as false, a
 * missing URL as null and a missing id as -1. The setters allow each value to change after
 * construction.
 */
package ru.zentevia.fragment.main;

import android.os.Bundle;

public class MasterShopRedirectBundle implements RedirectBundle {
    private boolean isMasterShopProxy;
    private boolean isMasterShopSectionProxy;
    private boolean isRootScreen;
    /**
     * This initializer is overwritten in the constructor, which uses the same -1 default.
     */
    private long userId = -1;
    private String masterUrl;

    public MasterShopRedirectBundle(Bundle args) {
        this.isMasterShopProxy = args.getBoolean("master_shop_proxy", false);
        this.isMasterShopSectionProxy = args.getBoolean("master_shop_section_proxy", false);
        this.isRootScreen = args.getBoolean("root_screen", false);
        this.masterUrl = args.getString("profile_master_url", null);
        this.userId = args.getLong("user_id", -1);
    }

    public boolean isMasterShopProxy() {
        return isMasterShopProxy;
    }

    public void setMasterShopProxy(boolean masterShopProxy) {
        isMasterShopProxy = masterShopProxy;
    }

    public boolean isMasterShopSectionProxy() {
        return isMasterShopSectionProxy;
    }

    public void setMasterShopSectionProxy(boolean masterShopSectionProxy) {
        isMasterShopSectionProxy = masterShopSectionProxy;
    }

    public boolean isRootScreen() {
        return isRootScreen;
    }

    public void setRootScreen(boolean rootScreen) {
        isRootScreen = rootScreen;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Only positive ids count, so both the default -1 and 0 mean no user id.
     */
    public boolean hasUserId() {
        return userId > 0;
    }

    public String getMasterUrl() {
        return masterUrl;
    }

    public void setMasterUrl(String masterUrl) {
        this.masterUrl = masterUrl;
    }

    public boolean hasMasterUrl() {
        // Any non-null URL counts as present; the string's content is not checked.
        return masterUrl != null;
    }
}
