/*
 * Response wrapper for the "get/followers/" path. Gson reads its "data" object into an
 * EntityFollowers, which callers read or replace through the accessors.
 */
package ru.zentevia.server.entities.followers;

import ru.zentevia.core.networking.entities.followers.EntityFollowers;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/followers/")
public class EntityFollowersData extends EntityDefaultData {
   @SerializedName("data")
	private EntityFollowers followers;

	public EntityFollowers getFollowers() {
		return followers;
	}

	public void setFollowers(EntityFollowers followers) {
		this.followers = followers;
	}
}
