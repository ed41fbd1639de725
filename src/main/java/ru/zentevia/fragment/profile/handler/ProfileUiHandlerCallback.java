/*
 * Contract for driving the profile UI: building from data, circle state, opening the shop, error
 * progress and contact id.
 */
package ru.zentevia.fragment.profile.handler;

import ru.zentevia.server.entities.profile.EntityProfileData;

public interface ProfileUiHandlerCallback {

    void buildProfile(EntityProfileData entityProfileData, long userId);

    void proceedCircleStateChanged(boolean userInCircle);

    void notifyNeedOpenMasterShop();

    void hideProgressOnError();

    void updateContactId(long contactId);
}
