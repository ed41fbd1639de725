package ru.zentevia.social.vk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.zentevia.ui.view.social.SocialData;

/**
 * One user of the VK users.get answer (written from its callers: VkHandler, VKAuthorization,
 * SocialEntityHandler, the binding and cross-posting controllers). The keys are those of the
 * "fields" VkHandler asks for.
 */
public class EntityVkAuthResponse implements Serializable, SocialData {
	private String id;
	@SerializedName("first_name")
	private String firstName;
	@SerializedName("last_name")
	private String lastName;
	private String bdate;
	private int sex;
	private String domain;
	@SerializedName("photo_max")
	private String photoMax;

	@Override
	public String getUserId() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getBdate() {
		return bdate;
	}

	public int getSex() {
		return sex;
	}

	public String getDomain() {
		return domain;
	}

	public String getPhotoMax() {
		return photoMax;
	}

	@Override
	public String getSocialRequestId() {
		return API_REQUEST_ID_VK;
	}
}
