/*
 * Contract for filling the master block from a profile and opening its shop-link menu.
 */
package ru.zentevia.fragment.profile.handler;

import ru.zentevia.server.entities.profile.EntityProfile;

public interface MasterBlockHandlerCallback {

    void build(EntityProfile entityProfile);

    void proceedMasterShopLinkClick();
}
