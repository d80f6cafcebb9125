/*
 * Checks that Log2.info, run on the JVM instead of a device, produces exactly one INFO record with
 * the same message on the java.util.logging logger named after OkHttpClient. A capturing Handler
 * is attached only for the call and removed in finally, so it collects nothing afterwards.
 */
package logging;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Off a device OkHttp's platform writes to the java.util.logging logger named after OkHttpClient. */
public class Log2Test {
    @Test
    public void infoGoesToOkHttpsPlatformLogAtInfo() {
        List<LogRecord> records = new ArrayList<>();
        // The handler only collects records, so flush and close have nothing to do.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = Logger.getLogger(OkHttpClient.class.getName());
        logger.addHandler(handler);
        try {
            Log2.info("route saved");
        } finally {
            logger.removeHandler(handler);
        }
        // A count of one means the call logged once to this logger.
        assertEquals(1, records.size());
        assertEquals("route saved", records.get(0).getMessage());
        assertEquals(Level.INFO, records.get(0).getLevel());
    }
}
