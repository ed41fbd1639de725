/*
 * Profile UI callbacks: building from profile data, hiding progress on error, opening the master
 * shop, and circle and contact updates.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import android.app.Activity;

import ru.zentevia.common.model.profileEntity.EntityProfileData;

public interface ProfileUiHandlerCallback {

	void buildProfile(Activity owner, EntityProfileData profileData, long userProfileId);

	void hideProgressOnError();

	void notifyNeedOpenMasterShop();

	void proceedCircleStateChanged(boolean isCircled);

	void updateContactId(long contactId);
}
