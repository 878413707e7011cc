/*
 * Turns the gap between the current time, read through SystemReader, and a given Date into a
 * localized phrase from JGitText. formatRelativeTime compares the gap against a chain of rising
 * thresholds and picks one unit. It then rounds the gap to that unit with divideRounded and fills
 * the matching message pattern. The helpers only derive boundaries and counts and keep no state.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.util.SystemReader;

import java.text.MessageFormat;
import java.util.Date;

/**
 * Converts a moment in time into a short string like "X weeks ago".
 */
public class RelativeTimeFormatter {

  public static final long MILLIS_PER_SECOND = 1000L;
  public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
  public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
  public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
  public static final long MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY;
  public static final long MILLIS_PER_30_DAYS = 30 * MILLIS_PER_DAY;
  public static final long MILLIS_PER_YEAR = 365 * MILLIS_PER_DAY;

  /**
   * Returns one and a half times x, so MILLIS_PER_MINUTE gives 90000. Seconds are therefore used
   * below a 90-second gap, minutes below 90 minutes and hours below 36 hours.
   */
  private static long addHalfMargin(long x) {
    return x + x / 2;
  }

  /**
   * Format {@code time} using an approximation, e.g. {@code a day ago}. Ranges from seconds to
   * years granularity.
   *
   * @param time time to print
   *
   * @return the localized relative time text
   */
  public static String formatRelativeTime(Date time) {
    // A positive gap means the Date lies in the past; a Date later than now gives a negative gap
    // and the in-the-future text.
    long difference =  SystemReader.getInstance().getCurrentTime() - time.getTime();
    if (difference < 0) {
      return JGitText.get().inTheFuture;
    } else if (difference < addHalfMargin(MILLIS_PER_MINUTE)) {
      return MessageFormat.format(
          JGitText.get().secondsAgo,
          divideRounded(difference, MILLIS_PER_SECOND));
    } else if (difference < addHalfMargin(MILLIS_PER_HOUR)) {
      return MessageFormat.format(
          JGitText.get().minutesAgo,
          divideRounded(difference, MILLIS_PER_MINUTE));
    } else if (difference < addHalfMargin(MILLIS_PER_DAY)) {
      return MessageFormat.format(
          JGitText.get().hoursAgo,
          divideRounded(difference, MILLIS_PER_HOUR));
    } else if (difference < 2 * MILLIS_PER_WEEK) {
      return MessageFormat.format(
          JGitText.get().daysAgo,
          divideRounded(difference, MILLIS_PER_DAY));
    } else if (difference < 10 * MILLIS_PER_WEEK) {
      return MessageFormat.format(
          JGitText.get().weeksAgo,
          divideRounded(difference, MILLIS_PER_WEEK));
    } else if (difference < MILLIS_PER_YEAR) {
      return MessageFormat.format(
          JGitText.get().monthsAgo,
          divideRounded(difference, MILLIS_PER_30_DAYS));
    } else if (difference < 5 * MILLIS_PER_YEAR) {
      // Years come from rounded 30-day months divided by 12. For a 400-day gap, (400 + 15) / 30
      // gives 13 months, so 1 year.
      long years = divideRounded(difference, MILLIS_PER_30_DAYS) / 12;
      String yearsText = (years > 1)
          ? JGitText.get().years
          : JGitText.get().year;

      // The remainder subtracts whole 365-day years: 400 - 365 = 35 days, which rounds to 1 month
      // and picks the singular text. A count of zero picks the pattern without months.
      long months = divideRounded(difference - years * MILLIS_PER_YEAR, MILLIS_PER_30_DAYS);
      String monthsText = (months > 1)
          ? JGitText.get().months
          : ((months == 1) ? JGitText.get().month : "");
      return MessageFormat.format(
          months == 0
                ? JGitText.get().years0MonthsAgo
                : JGitText.get().yearsMonthsAgo,
          years,
          yearsText,
          months,
          monthsText);
    } else {
      return MessageFormat.format(
          JGitText.get().yearsAgo,
          divideRounded(difference, MILLIS_PER_YEAR));
    }
  }

  /**
   * Rounds half up for non-negative inputs by adding half the divisor before integer division, so
   * 89999 ms over 1000 gives 90.
   */
  private static long divideRounded(long dividend, long divisor) {
    return (dividend + divisor / 2) / divisor;
  }
}
