package logging;

import android.util.Log;

import okhttp3.internal.platform.Platform;

public final class Log2 {

    static {
        // Reads the default logger so its class gets initialized.
        Logger.Default instance = Logger.Default.INSTANCE;
    }

    public static void log2(String s) {
        // Always logs at INFO level with no throwable attached.
        Platform.get().log(s, Log.INFO, null);
    }

    public static void info(String s) {
        log2(s);
    }
}
