/*
 * Single callback that builds common profile information from an entity profile.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import ru.zentevia.common.model.profileEntity.EntityProfile;

public interface CommonProfileInformationHandlerCallback {
	void build(EntityProfile entityProfile);
}
