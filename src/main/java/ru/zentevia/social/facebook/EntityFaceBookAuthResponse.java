/*
 * Carries the Facebook user profile that FaceBookAuthorization parses with Gson from the Graph API
 * JSON, and presents it as SocialData.
 */
package ru.zentevia.social.facebook;

import java.io.Serializable;

import ru.zentevia.ui.view.social.SocialData;

public class EntityFaceBookAuthResponse implements Serializable, SocialData {
	/**
	 * Gson fills these fields by name from the JSON keys id, name, picture, email, link and
	 * gender, writing fields directly without calling the setters.
	 */
	private String id;
	private String name;
	private EntityFaceBookAuthAvatar picture;
	private String email;
	private String link;
	private String gender;

	@Override
	public String getUserId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public EntityFaceBookAuthAvatar getPicture() {
		return picture;
	}

	public void setPicture(EntityFaceBookAuthAvatar picture) {
		this.picture = picture;
	}

	public String getLink() {
		return link == null ? "" : link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	/**
	 * An absent gender reads as "male", so this getter never returns null.
	 */
	public String getGender() {
		return gender == null ? "male" : gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * Every Facebook response returns the same fixed request id "1", whatever the profile.
	 */
	@Override
	public String getSocialRequestId() {
		return "1";
	}
}
