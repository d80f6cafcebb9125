package utils

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * The app's one progress dialog: a spinner (with a message when one is given) that the user cannot
 * cancel. Any helper got from [getInstance] dismisses the dialog another call showed.
 */
class ProgressDialog private constructor(private val context: Context) {

    fun show(message: String?) {
        dismiss()
        val spinner = ProgressBar(context).apply { setPadding(48, 48, 48, 48) }
        current = AlertDialog.Builder(context).setView(spinner).setCancelable(false)
            .apply { if (!message.isNullOrEmpty()) setMessage(message) }
            .show()
    }

    fun dismiss() {
        current?.dismiss()
        current = null
    }

    companion object {
        private var current: AlertDialog? = null

        @JvmStatic
        fun getInstance(context: Context?): ProgressDialog? = context?.let { ProgressDialog(it) }
    }
}
