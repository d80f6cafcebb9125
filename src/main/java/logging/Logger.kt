package logging

import android.util.Log

/**
 * The app's logger. `Logger.tag(..).info(..)` writes a tagged line; `log` and `d` write under the
 * app's tag. Every line goes through [Default], the sink that writes to Android's log.
 */
object Logger {
    private const val APP_TAG = "RoutePlanner"

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun log(message: String) = Default.write(Log.DEBUG, APP_TAG, message)

    @JvmStatic
    fun d(message: String) = Default.write(Log.DEBUG, APP_TAG, message)

    class Tagged(private val tag: String) {
        fun info(message: String) = Default.write(Log.INFO, tag, message)

        fun log(message: String) = Default.write(Log.DEBUG, tag, message)
    }

    object Default {
        fun write(priority: Int, tag: String, message: String) {
            Log.println(priority, tag, message)
        }
    }
}
