package helpers

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Shows one dialog at a time for the whole app: a helper got from any call can dismiss the dialog
 * that another call showed. `withView` (also spelled `setView` and `setContentView`) prepares the
 * dialog around a view, `show` shows it, `dismiss` closes whichever dialog is up.
 */
class DialogHelper private constructor(private val context: Context) {

    fun withView(view: View, cancelable: Boolean): DialogHelper? {
        dismiss()
        current = AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create()
        return this
    }

    fun setView(view: View, cancelable: Boolean): DialogHelper? = withView(view, cancelable)

    fun setContentView(view: View, cancelable: Boolean): DialogHelper? = withView(view, cancelable)

    fun show() {
        current?.show()
    }

    fun dismiss() {
        current?.dismiss()
        current = null
    }

    /** The Java callers' `DialogHelper.companion.create(activity)`. */
    object Factory {
        fun create(context: Context?): DialogHelper? = getInstance(context)
    }

    companion object {
        private var current: AlertDialog? = null

        @JvmField
        val companion = Factory

        @JvmStatic
        fun getInstance(context: Context?): DialogHelper? = context?.let { DialogHelper(it) }
    }
}
