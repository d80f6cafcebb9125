/*
 * Converts whole meters to kilometers or miles by dividing by a fixed factor; for example, 1609344
 * meters gives 1609.344 km and 1000 mi.
 */
package util;

/**
 * Converts distances given in meters.
 */
public final class DistanceUtils {
    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final double METERS_PER_MILE = 1609.344;

    private DistanceUtils() {
    }

    public static double toKilometers(long meters) {
        return meters / METERS_PER_KILOMETER;
    }

    public static double toMiles(long meters) {
        return meters / METERS_PER_MILE;
    }
}
