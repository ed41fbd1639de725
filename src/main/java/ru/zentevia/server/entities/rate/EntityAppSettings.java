/*
 * Read-only view of two integer flags, exp_mode and gplus_mode, each reported as enabled only when
 * it equals 1; with no setters, the values come from deserialization.
 */
package ru.zentevia.server.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppSettings {

	@SuppressWarnings("UnusedDeclaration")
	@SerializedName("exp_mode")
	private int experimentalModeEnable;
	@SerializedName("gplus_mode")
	private int googlePlusEnable;

	public boolean isExperimentalModeEnable() {
		return experimentalModeEnable == 1;
	}

	public boolean isGooglePlusEnable() {
		return googlePlusEnable == 1;
	}
}
