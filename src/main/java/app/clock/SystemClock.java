package app.clock;

/**
 * Wrap the system clock in a class that implements the {@link Clock} interface.
 */
public class SystemClock implements Clock {

    /**
     * Created on the first getInstance call; later calls return that same object unless the field
     * is reassigned.
     */
    public static SystemClock m_Instance = null;

    public SystemClock() {
    }

    public static SystemClock getInstance() {
        if (m_Instance == null) {
            m_Instance = new SystemClock();
        }
        return m_Instance;
    }

    @Override
    public long now() {
        return java.lang.System.currentTimeMillis();
    }
}
