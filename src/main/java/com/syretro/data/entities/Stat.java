package com.syretro.data.entities;

/**
 * One point of a user stats series: the count for a day, both kept as the strings received. The
 * date is in yyyy-MM-dd form, which StatsType sorts by.
 */
public class Stat {
  /**
   * The count is kept as the received text, so any numeric parsing is left to the reader.
   */
  public String count;
  public String date;

  public String getDate() {
    return date;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public void setDate(String date) {
    this.date = date;
  }
}
