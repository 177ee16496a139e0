/*
 * Holds a start and an end time as longs, both 0 until set.
 */
package unnamed;

public class TimeSpan {
    public long endTime;

    public long startTime;
}
