/*
 * Millisecond durations, each built as a multiple of a smaller unit starting from SECOND.
 */
package app.award.util;

public class DateUtil {
    public final static long SECOND = 1000;
    public final static long MINUTE = 60 * SECOND;
    public final static long FIVE_MINUTES = 5 * MINUTE;

    public final static long HOUR = 60 * MINUTE;

    public final static long H7 = 7* HOUR;

    public final static long DAY = 24 * HOUR;
    public final static long H40 = 40 * HOUR;

    /**
     * Computed in int arithmetic; 345,600,000 fits, so no overflow.
     */
    public final static long DAYS_4 = 4 * 24 * 60 * 60 * 1000;
    public final static long WEEK = 7 * DAY;
}
