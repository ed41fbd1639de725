/*
 * Holds three strings from a registration response: user_id, account_type and message. There are
 * only getters, so the fields are filled by deserialization and stay null for any absent key.
 */
package ru.zentevia.server.entities.registration.social;

import com.google.gson.annotations.SerializedName;

public final class EntitySocialReg {

	@SuppressWarnings("UnusedDeclaration")
	@SerializedName("user_id")
	private String userId;

	@SuppressWarnings("UnusedDeclaration")
	@SerializedName("account_type")
	private String accountType;

	private String message;

	public String getUserId() {
		return userId;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getMessage() {
		return message;
	}
}
