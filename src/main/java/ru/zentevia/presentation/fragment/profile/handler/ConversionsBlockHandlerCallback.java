/*
 * Callbacks that build a conversions block from a profile and user id and handle a master shop
 * click.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import ru.zentevia.common.model.profileEntity.EntityProfile;

public interface ConversionsBlockHandlerCallback {

	void build(EntityProfile profile, long userId);

	void proceedMasterShopClick();
}
