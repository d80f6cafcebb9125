/*
 * Callback that takes a URI and shares it through DynamicLinksUtility using the fragment's
 * context.
 */
package app.map.ui

import android.net.Uri
import com.dratara.maps.navigation.routeplanner.data.firebase.DynamicLinksUtility

class ShareLinkAction(
    private val fragment: MapFragment
) : Function1<Uri, Unit> {

    fun shareDynamicLink(uri: Uri) {
        // This needs an attached fragment, because the !! operator throws when context is null.
        DynamicLinksUtility.shareLink(fragment.context!!, uri)
    }

    override fun invoke(uri: Uri) {
        shareDynamicLink(uri)
    }
}
