/*
 * Copies the shop redirect extras from a received Bundle into serializable fields: three flags,
 * the master's profile URL and the user id.
 */
package ru.zentevia.presentation.fragment.main;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Данные из Bundle для редиректа на магазин мастера
 */
public class MasterShopRedirectBundle implements Serializable {

    public final boolean masterShopProxy;
    public final boolean masterShopSectionProxy;
    public final boolean rootScreen;
    public final String profileMasterUrl;
    public long userId = -1;

    /**
     * Missing keys fall back to false, null and -1; userId is not final, and its -1 initializer is
     * overwritten here, by the same -1 when the key is absent.
     */
    public MasterShopRedirectBundle(Bundle receivedBundle) {
        masterShopProxy = receivedBundle.getBoolean("master_shop_proxy", false);
        masterShopSectionProxy = receivedBundle.getBoolean("master_shop_section_proxy", false);
        rootScreen = receivedBundle.getBoolean("root_screen", false);
        profileMasterUrl = receivedBundle.getString("profile_master_url", null);
        userId = receivedBundle.getLong("user_id", -1);
    }

}
