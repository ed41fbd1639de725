/*
 * Gson model for a response whose "response" key holds a list of EntityVkAuthResponse entries.
 */
package ru.zentevia.social.vk;

import java.util.List;

public class EntityVkAuthData {

	private List<EntityVkAuthResponse> response;

	public List<EntityVkAuthResponse> getResponse() {
		return response;
	}

	public void setResponse(List<EntityVkAuthResponse> response) {
		this.response = response;
	}
}
