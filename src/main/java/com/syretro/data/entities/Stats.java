/*
 * Plain holder for a user's totals, kept as strings, and a list of per-type stat series; it has no
 * logic beyond its getters and setters.
 */
package com.syretro.data.entities;

import java.util.List;

public class Stats {
  /**
   * Each entry groups the stats of one kind, as a StatsType.
   */
  public List<StatsType> statsTypes;
  public String totalAnswers;
  public String totalLikes;
  public String totalListens;
  public String totalQuestions;

  public List<StatsType> getStatsTypes() {
    return statsTypes;
  }

  public String getTotalAnswers() {
    return totalAnswers;
  }

  public String getTotalLikes() {
    return totalLikes;
  }

  public String getTotalListens() {
    return totalListens;
  }

  public String getTotalQuestions() {
    return totalQuestions;
  }

  public void setStatsTypes(List<StatsType> statsTypes) {
    this.statsTypes = statsTypes;
  }

  public void setTotalAnswers(String totalAnswers) {
    this.totalAnswers = totalAnswers;
  }

  public void setTotalLikes(String totalLikes) {
    this.totalLikes = totalLikes;
  }

  public void setTotalListens(String totalListens) {
    this.totalListens = totalListens;
  }

  public void setTotalQuestions(String totalQuestions) {
    this.totalQuestions = totalQuestions;
  }
}
