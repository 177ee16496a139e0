/*
 * Plain holder for a user id and a listen count, both kept as strings; ColumnNames gives matching
 * column keys for those two values.
 */
package com.syretro.data.entities;

public class UserStats {

    public String noOfListens;
    public String userId;

    public String getNoOfListens() {
        return noOfListens;
    }

    public String getUserId() {
        return userId;
    }

    public void setNoOfListens(String noOfListens) {
        this.noOfListens = noOfListens;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public interface ColumnNames {
        String USER_ID = "user_id";
        String LISTEN_COUNT = "listen_count";
    }
}
