/*
 * Converts between media positions in milliseconds and percentages, and formats durations as m:ss
 * or h:m:ss text led by a right-to-left mark. Both percent methods first truncate to whole
 * seconds.
 */
package ir.bridatix.symaart.utils;

public class ProgressFormatter {

    public int applyPercent(int percent, int duration) {
        duration = duration / 1000;
        // For example, 50% of 125,500 ms works out as 125 s, half of that is 62.5, the cast gives
        // 62, and the result is 62,000 ms.
        return (int) ((percent / 100.0) * duration) * 1000;
    }

    public int calculatePercent(long currentPosition, long duration) {
        currentPosition = (int) (currentPosition / 1000L);
        duration = (int) (duration / 1000L);
        // A duration under one second becomes 0 here, and the division then gives NaN or infinity,
        // which intValue turns into 0 or Integer.MAX_VALUE.
        double percent = ((double) currentPosition / (double) duration) * 100.0D;
        return Double.valueOf(percent).intValue();
    }

    public String formatDuration(long milliSeconds, boolean withUnit) {
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        String finalTimerString = "";
        String secondsString = "";
        if (hours > 0) {
            finalTimerString = AppUtils.directionMark + hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0";
        }
        secondsString = secondsString + seconds;
        if (withUnit) {
            // Minutes below one picks the first unit word and anything else the second. Minutes
            // are not zero-padded; for example, 3,725,000 ms gives 1 hour, 2 minutes and 5
            // seconds, which prints as "1:2:05" after the marks.
            if (minutes < 1) {
                finalTimerString = AppUtils.directionMark + finalTimerString + minutes + ":" + secondsString + " ثانیه";
            } else {
                finalTimerString = AppUtils.directionMark + finalTimerString + minutes + ":" + secondsString + " دقیقه";
            }
        } else {
            finalTimerString = AppUtils.directionMark + finalTimerString + minutes + ":" + secondsString;
        }
        return finalTimerString;
    }
}
