/*
 * Handles a database read of stored routes for the map fragment and decides which route ends up
 * selected. An empty result either adopts the shared route passed in or asks the view model to
 * create a route. A non-empty result is decoded into a map keyed by route id and merged into the
 * view model's routes. A failed read hides the routes progress bar and shows the error message as
 * a toast.
 */
package app.map.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import app.attrs.ViewIds
import com.dratara.maps.navigation.routeplanner.models.RouteModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class RouteLoadListener(
    private val sharedRoute: RouteModel?,
    private val fragment: MapFragment
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        fragment.view?.findViewById<ProgressBar>(ViewIds.routesProgressBar)?.visibility = View.GONE
        fragment.context?.let { context ->
            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.children.count() == 0) {
            if (sharedRoute != null) {
                fragment.viewModel.updateSelectedRoute(sharedRoute)
                fragment.viewModel.saveSharedRoute(sharedRoute)
                MapFragment.onRoutesLoaded(fragment)
                return
            }
            fragment.viewModel.createRoute(ShowErrorListener(fragment), null)
        } else {
            val loadedRoutes = HashMap<String, RouteModel>()
            for (snapshotChild in dataSnapshot.children) {
                val route = snapshotChild.getValue(RouteModel::class.java)
                if (route?.routeId != null) {
                    loadedRoutes[route.routeId] = route
                    fragment.viewModel.updateSelectedRoute(route)
                }
                // This runs inside the loop, after each child's own selection, so a given shared
                // route is always the one left selected. With three children it is reselected and
                // saved three times.
                if (sharedRoute != null) {
                    loadedRoutes[sharedRoute.routeId] = sharedRoute
                    fragment.viewModel.updateSelectedRoute(sharedRoute)
                    fragment.viewModel.saveSharedRoute(sharedRoute)
                }
            }
            // The view model's selection decides whether loadedRoutes is kept. Without one, the
            // decoded map is dropped and a new route is requested, with ShowErrorFallbackListener
            // receiving the result.
            if (fragment.viewModel.selectedRouteModel != null) {
                fragment.viewModel.routes.putAll(loadedRoutes)
                MapFragment.onRoutesLoaded(fragment)
                return
            }

            fragment.viewModel.createRoute(ShowErrorFallbackListener(fragment), null)
        }
    }
}
