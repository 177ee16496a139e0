package com.qualafen.core.pojo.responses;

import java.util.List;

import unnamed.ServerField;
import unnamed.ServerFieldName;

/**
 * Leaderboard tab list, read from the "language_tabs" key.
 */
public class LeaderboardTypesResponse {
    @ServerField
    @ServerFieldName("language_tabs")
    public List<LeaderboardTab> languageTypesList;

    public List<LeaderboardTab> getLanguageTypesList() {
        return languageTypesList;
    }
}
