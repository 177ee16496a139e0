/*
 * Holds one referral record, made up of an id, a referral URL, an invite link and two titles. It
 * defines value equality and also carries the column-name constants in ColumnNames.
 */
package com.syretro.data.entities;

import android.text.TextUtils;

public class ReferralEntity {
    public int id;
    public String refUrl;
    public String appInviteLink;
    public String title;
    public String titleEn;

    @Override
    public boolean equals(Object obj) {
        // Also returns false for null, because instanceof is false for null.
        if (!(obj instanceof ReferralEntity))
            return false;

        ReferralEntity referral = (ReferralEntity) obj;

        // Only refUrl, title and appInviteLink decide equality. id and titleEn are ignored, so two
        // records that differ only in those fields compare equal. Two nulls in the same field
        // count as equal.
        return TextUtils.equals(this.getRefUrl(), referral.getRefUrl())
                && TextUtils.equals(this.getTitle(), referral.getTitle())
                && TextUtils.equals(this.getAppInviteLink(), referral.getAppInviteLink());
    }

    public String getAppInviteLink() {
        return appInviteLink;
    }

    public int getId() {
        return id;
    }

    public String getRefUrl() {
        return refUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setAppInviteLink(String appInviteLink) {
        this.appInviteLink = appInviteLink;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRefUrl(String refUrl) {
        this.refUrl = refUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public interface ColumnNames {
        String REF_ID = "_id";
        String REF_URL = "ref_url";
        String APP_INVITE_LINK = "app_invite_link";
        String TITLE = "title";
        String TITLE_EN = "title_en";
        String LINK = "link";
    }
}
