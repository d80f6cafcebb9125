package helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dratara.maps.navigation.routeplanner.R

/** Lets the user write to the app's feedback address, with the app's name as the subject. */
fun openFeedback(activity: Activity) {
    val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.application_name) + " feedback")
    activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.send_feedback)))
}
