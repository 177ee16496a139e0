/*
 * Holds one follow relation: a numeric row id, the followed user's id and the follower's id, with
 * getters and setters. TABLE_NAME names its table, and JsonKeys.OK_ID holds the JSON key "id".
 */
package com.syretro.data.entities;

public class FollowersEntity {

	public static final String TABLE_NAME = "table_followers";

	public int id;
	public String followedOkId;
	public String followedByOkId;


	public interface JsonKeys {
		String OK_ID = "id";
	}

	public String getFollowedByOkId() {
		return followedByOkId;
	}

	public String getFollowedOkId() {
		return followedOkId;
	}

	public int getId() {
		return id;
	}

	public void setFollowedByOkId(String followedByOkId) {
		this.followedByOkId = followedByOkId;
	}

	public void setFollowedOkId(String followedOkId) {
		this.followedOkId = followedOkId;
	}

	public void setId(int id) {
		this.id = id;
	}
}
