package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Texts for player timers, countdowns and the age of server timestamps.
 */
public class TimeFormatter {

    /**
     * Player and recorder time, "m:ss" (e.g. 75000 ms gives "1:15"); negative values count as 0.
     */
    public static String formatDuration(double millis) {
        // Truncates rather than rounds: 59999 ms gives "0:59". Minutes are not capped at 59, e.g.
        // 3,600,000 ms gives "60:00".
        long totalSeconds = Math.max(0L, (long) (millis / 1000d));
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Locale.ENGLISH keeps ASCII digits whatever the device language is.
        return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds);
    }

    /**
     * Time left on a question's timer, "hh:mm:ss".
     */
    public static String formatCountdown(long millis) {
        // Time already past shows "00:00:00"; hours are not capped, e.g. 360,000,000 ms gives
        // "100:00:00".
        long totalSeconds = Math.max(0L, millis / 1000L);
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * How long ago a server timestamp ("yyyy-MM-dd'T'HH:mm:ss", UTC, optionally ending in Z) was,
     * e.g. "5 minutes ago", in the device's language; an unreadable value gives "".
     */
    public static String formatTime(Context context, String serverTime) {
        if (!AppUtils.isValidString(serverTime)) {
            return "";
        }
        // A trailing Z and then any fraction are cut off, so a value ending in ".123Z" parses as
        // whole seconds.
        String value = serverTime.endsWith("Z") ? serverTime.substring(0, serverTime.length() - 1) : serverTime;
        int fraction = value.indexOf('.');
        if (fraction > 0) {
            value = value.substring(0, fraction);
        }
        // A new SimpleDateFormat on each call, because instances are not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Server times are UTC; without this the device's zone would shift them.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(value);
            long now = System.currentTimeMillis();
            // Capped at now, so a server clock ahead of the device never gives a time in the
            // future.
            long time = Math.min(date.getTime(), now);
            return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException e) {
            AppUtils.logError("TimeFormatter", "formatTime: " + e.getMessage());
            return "";
        }
    }
}
