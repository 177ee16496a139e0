/*
 * Wraps the "language_tabs" array of a leaderboard-types reply as a list of LeaderboardTab, which
 * is null if the key is absent.
 */
package com.qualafen.core.pojo.responses;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardTypesResponse {
    @Expose
    @SerializedName("language_tabs")
    public List<LeaderboardTab> languageTypesList;

    public List<LeaderboardTab> getLanguageTypesList() {
        return languageTypesList;
    }
}
