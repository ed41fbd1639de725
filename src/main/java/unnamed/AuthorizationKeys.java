/*
 * Holds two string keys used with the authorization screen: one fixed literal and one built from a
 * class name.
 */
package unnamed;

import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment;

public abstract class AuthorizationKeys {

	public static final String authorizedSuccessKey = "AuthorizationFragment.AUTHORIZED_SUCCESS";

	/**
	 * The key is the canonical class name plus a suffix, so moving or renaming that class changes
	 * the key's value.
	 */
	public static final String userDataChangedDialogKey = AuthorizationFragment.class.getCanonicalName() + ".NEED_SHOW_USER_DATA_CHANGED_DIALOG";

}
