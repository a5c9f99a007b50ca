package app.speed.test.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SpeedUtils {

    /**
     * Returns {value, unit}: two decimals in the largest of B/s, KB/s and MB/s in which the
     * value is at least 1.
     */
    public static String[] formatSpeed(long bytesPerSec) {
        double value = bytesPerSec;
        String unit = "B/s";
        if (bytesPerSec >= 1024 * 1024) {
            value = value / (1024 * 1024);
            unit = "MB/s";
        } else if (bytesPerSec >= 1024) {
            value = value / 1024;
            unit = "KB/s";
        }
        return new String[]{formatDecimal(value, 2), unit};
    }

    /**
     * BigDecimal writes a dot whatever the default locale, so Double.valueOf reads it back.
     */
    public static String formatDecimal(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

}
