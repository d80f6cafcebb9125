package app.clock;

/**
 * Define an interface for means of obtaining the current time.
 */
public interface Clock {
    /**
     * @return Unix time, the number of milliseconds elapsed since January 1, 1970 UTC
     */
    long now();
}
