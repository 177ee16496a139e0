/*
 * Groups dated stats under one stat type; setStats keeps them sorted by date.
 */
package com.syretro.data.entities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class StatsType {
  public String statType;
  public List<Stat> stats;

  public String getStatType() {
    return statType;
  }

  public List<Stat> getStats() {
    return stats;
  }

  public void setStatType(String statType) {
    this.statType = statType;
  }

  /**
   * Sorts the given list in place, earliest first, by parsing each yyyy-MM-dd date, then stores
   * that same list; a date that fails to parse aborts the sort with IllegalArgumentException.
   */
  public void setStats(List<Stat> stats) {
    final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    Collections.sort(stats, (stat, t1) -> {
      try {
        return sdf.parse(stat.getDate()).compareTo(sdf.parse(t1.getDate()));
      } catch (ParseException e) {
        throw new IllegalArgumentException(e);
      }
    });
    this.stats = stats;
  }
}
