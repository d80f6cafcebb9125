package extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the address in the browser (or the app that handles it). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Offers the text to the apps that can send it, under the given chooser title. */
fun Context.shareText(text: String, title: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, title))
}
