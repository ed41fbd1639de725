/*
 * Gson-mapped cross-posting details: a user name, two URL strings, a name and an integer flag that
 * isNeedCrossPosting turns into a boolean.
 */
package ru.zentevia.server.entities.shop.append;

import com.google.gson.annotations.SerializedName;

public class EntityCrossPostingInfo {

	@SerializedName("user_name")
	private String userName;
	@SerializedName("share_url")
	private String shortUrl;
	@SerializedName("url_name")
	private String longUrl;
	@SerializedName("name")
	private String workName;
	@SerializedName("need_crosspost")
	private int needCrossPosting;
	
	/**
	 * Only the value 1 counts as true. For example, 0, 2 or a missing key (default 0) all give
	 * false.
	 */
	public boolean isNeedCrossPosting() {
		return needCrossPosting == 1;
	}
	public String getUserName() {
		return userName;
	}
	public String getShortUrl() {
		return shortUrl;
	}
	public String getLongUrl() {
		return longUrl;
	}
	public String getWorkName() {
		return workName;
	}
	public int getNeedCrossPosting() {
		return needCrossPosting;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setShortUrl(String shortUrl) {
		this.shortUrl = shortUrl;
	}
	public void setLongUrl(String longUrl) {
		this.longUrl = longUrl;
	}
	public void setWorkName(String workName) {
		this.workName = workName;
	}
	public void setNeedCrossPosting(int needCrossPosting) {
		this.needCrossPosting = needCrossPosting;
	}
}
