/*
 * Body for a delete call whose fields start as dashboard false and deletionReason "Self_Deleted",
 * so a request sent without any setter calls carries those two values.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteRequest{



    /**
     * A boxed Boolean, so setting it to null makes Gson leave the key out under its default null
     * handling instead of sending false.
     */
    @Expose
    @SerializedName("dashboard")
    public Boolean dashboard = false;

    public Boolean getDashboard() {
        return dashboard;
    }

    public void setDashboard(Boolean dashboard) {
        this.dashboard = dashboard;
    }

    public String getDeletionReason() {
        return deletionReason;
    }

    public void setDeletionReason(String deletionReason) {
        this.deletionReason = deletionReason;
    }

    @Expose
    @SerializedName("deletionReason")
    public String deletionReason = "Self_Deleted";

}
