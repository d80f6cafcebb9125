/*
 * Database listener passed to createRoute when no routes exist and no shared route was given. It
 * forwards data to MapFragment.handleRouteSnapshot and toasts the error on cancellation, but only
 * when the fragment has a context.
 */
package app.map.ui

import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ShowErrorListener(
    private val fragment: MapFragment
) : ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        fragment.context?.let { context ->
            Toast.makeText(context, databaseError.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        MapFragment.handleRouteSnapshot(fragment, dataSnapshot)
    }
}
