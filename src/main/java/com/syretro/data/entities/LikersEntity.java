/*
 * Pairs a content id with an ok id, with a table name string and column name constants.
 */
package com.syretro.data.entities;

import android.provider.BaseColumns;

public class LikersEntity {
    public static final String TABLE_NAME = "table_likers";
    public String contentId;
    public String okId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getOkId() {
        return okId;
    }

    public void setOkId(String okId) {
        this.okId = okId;
    }

    /**
     * Prints both fields, including null values as the text "null".
     */
    @Override
    public String toString() {
        return "LikersEntity{" +
                "contentId='" + contentId + '\'' +
                ", okId='" + okId + '\'' +
                '}';
    }

    /**
     * Extending BaseColumns adds the standard _ID and _COUNT column names next to the two declared
     * here.
     */
    public interface LikeColumns extends BaseColumns {
        String CONTENT_ID = "content_id";
        String OK_ID = "ok_id";
    }
}
