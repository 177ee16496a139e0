/*
 * Wraps the list found under emojis, whose elements are the nested Emojis class holding an id and
 * a URL string. Emojis overrides equals over both strings, so list lookups such as contains match
 * entries by value.
 */
package com.qualafen.core.pojo.responses;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmojisResponse {

    @Expose
    @SerializedName("emojis")
    public List<Emojis> emojiList;

    public List<Emojis> getEmojiList() {
        return emojiList;
    }

    public static class Emojis {

        @Expose
        @SerializedName("emojiId")
        public String emojiId;

        @Expose
        @SerializedName("emojiUrl")
        public String emojiUrl;

        @Override
        public boolean equals(final Object o) {
            boolean present = false;
            // instanceof is false for null, so equals(null) returns false without any separate
            // check.
            if (o instanceof Emojis) {
                Emojis tag = (Emojis) o;
                // Both id and URL must match. TextUtils.equals counts two nulls as equal, so two
                // entries whose fields are all null are equal.
                present = TextUtils.equals(this.emojiId, tag.getEmojiId()) && TextUtils.equals(this.emojiUrl, tag.getEmojiUrl());
            }
            return present;
        }

        public String getEmojiId() {
            return emojiId;
        }

        public String getEmojiUrl() {
            return emojiUrl;
        }

        public void setEmojiId(final String emojiId) {
            this.emojiId = emojiId;
        }

        public void setEmojiUrl(final String emojiUrl) {
            this.emojiUrl = emojiUrl;
        }

        @Override
        public String toString() {
            return "Emojis {,emoji_id = '" + emojiId + '\'' + ",emoji_url = '" + emojiUrl + '\'' + "}";
        }
    }
}
