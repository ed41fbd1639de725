/*
 * Callbacks for a profile button block: building it from a profile, circle-state changes and
 * contact id updates.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import ru.zentevia.common.model.profileEntity.EntityProfile;

public interface ButtonBlockHandlerCallback {

	void build(EntityProfile profile);

	void proceedCircleStateChanged(boolean isCircled);

	void updateContactId(long contactId);
}
