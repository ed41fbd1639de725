/*
 * Contract for building the conversion buttons and firing the master shop click.
 */
package ru.zentevia.fragment.profile.handler;

import ru.zentevia.server.entities.profile.EntityProfile;

public interface ConversionsBlockHandlerCallback {

    void build(EntityProfile profile, long parentId);

    void proceedMasterShopClick();
}
