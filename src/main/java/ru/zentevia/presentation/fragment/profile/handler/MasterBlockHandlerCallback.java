/*
 * Callbacks that build a master block from a profile and handle its shop link click.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import ru.zentevia.common.model.profileEntity.EntityProfile;

public interface MasterBlockHandlerCallback {

	void build(EntityProfile profile);

	void proceedMasterShopLinkClick();
}
