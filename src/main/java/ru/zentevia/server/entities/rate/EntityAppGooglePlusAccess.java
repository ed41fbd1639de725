/*
 * Holds three integer flags read from the show, gplus_mode and has_gplus keys. Each flag is
 * offered both as a raw int and as a boolean that is true only for the value 1.
 */
package ru.zentevia.server.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppGooglePlusAccess {

	private int show;
	@SerializedName("gplus_mode")
	private int googlePlusRatingEnable;
	@SerializedName("has_gplus")
	private int googlePlusRatingDialogWasShown;

	public boolean canShow() {
		return show == 1;
	}

	public boolean isGooglePlusRatingEnable() {
		return googlePlusRatingEnable == 1;
	}

	public boolean isGooglePlusRatingDialogWasShown() {
		return googlePlusRatingDialogWasShown == 1;
	}

	public int getShow() {
		return show;
	}

	public int getGooglePlusRatingEnable() {
		return googlePlusRatingEnable;
	}

	public int getGooglePlusRatingDialogWasShown() {
		return googlePlusRatingDialogWasShown;
	}

	/**
	 * Setters take raw integers; any value other than 1 makes the matching boolean accessor return
	 * false.
	 */
	public void setShow(int show) {
		this.show = show;
	}

	public void setGooglePlusRatingEnable(int googlePlusRatingEnable) {
		this.googlePlusRatingEnable = googlePlusRatingEnable;
	}

	public void setGooglePlusRatingDialogWasShown(int googlePlusRatingDialogWasShown) {
		this.googlePlusRatingDialogWasShown = googlePlusRatingDialogWasShown;
	}
}
