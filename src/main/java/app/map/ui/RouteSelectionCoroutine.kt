/*
 * Makes a given route the map's active route and brings the route UI in line with it. It hides the
 * bottom sheet and selects the view model's copy of the route. It then runs RouteIdUpdateJob on
 * the main dispatcher and awaits it, so every view update after that point runs only once the job
 * has finished. The rest shows the route controls, fills the name, info and title, passes the
 * selected stops to the adapter, refreshes menu and stops, and zooms when there are stops.
 */
package app.map.ui

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import app.attrs.ViewIds
import com.dratara.maps.navigation.routeplanner.models.RouteModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RouteSelectionCoroutine(
    private val fragment: MapFragment,
    private val route: RouteModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // The route is looked up in the view model's routes by id, so the stored copy is selected
        // rather than the passed object. An id missing from the map passes null.
        fragment.viewModel.updateSelectedRoute(fragment.viewModel.routes[route.routeId])
        val updateJob = scope.async(Dispatchers.Main) {
            RouteIdUpdateJob(fragment, route)(this)
        }
        updateJob.await()
        // This uses the passed route's stops, not the selected copy. The first-stop action button
        // shows only when the first stop has no action yet, and an empty list hides it.
        if (route.stopsList.isNotEmpty() && route.stopsList.first().action == null) {
            fragment.view?.findViewById<Button>(ViewIds.firstStopActionButton)?.visibility = View.VISIBLE
        } else {
            fragment.view?.findViewById<Button>(ViewIds.firstStopActionButton)?.visibility = View.GONE
        }
        fragment.view?.findViewById<ImageButton>(ViewIds.routeOptionsButton)?.visibility = View.VISIBLE
        fragment.view?.findViewById<ImageButton>(ViewIds.routeToolsButton)?.visibility = View.VISIBLE
        fragment.view?.findViewById<TextView>(ViewIds.routeOptionsLabel)?.visibility = View.VISIBLE
        fragment.view?.findViewById<TextView>(ViewIds.routeToolsLabel)?.visibility = View.VISIBLE
        fragment.view?.findViewById<TextView>(ViewIds.routeNameTextView)?.text =
            fragment.viewModel.selectedRouteModel?.routeName
        val selected = fragment.viewModel.selectedRouteModel
        selected?.let { routeModel ->
            val modelTextView = fragment.view?.findViewById<TextView>(ViewIds.routeInfoTextView)
            // The info text reads like "<routeTime> • <distance text>" only when both values are
            // present. Otherwise, or when nothing is selected, it is cleared.
            if (routeModel.routeTime != null && routeModel.routeDistanceInfo != null) {
                modelTextView?.text = "${routeModel.routeTime} • ${routeModel.routeDistanceInfo?.text}"
            } else {
                modelTextView?.text = ""
            }
        } ?: fragment.view?.findViewById<TextView>(ViewIds.routeInfoTextView)?.let { textView ->
            textView.text = ""
        }
        fragment.view?.findViewById<Button>(ViewIds.routeSelectButton)?.visibility = View.GONE
        fragment.stopsAdapter?.stops = fragment.viewModel.selectedRouteModel?.stopsList
        fragment.view?.findViewById<TextView>(ViewIds.routeTitleTextView)?.text =
            MapFragment.routeTitleText(fragment)
        MapFragment.refreshMenu(fragment)
        MapFragment.refreshStops(fragment)
        if (fragment.viewModel.selectedRouteModel != null) {
            val stops = fragment.viewModel.selectedRouteModel?.stopsList
            if (stops != null && stops.isNotEmpty()) {
                MapFragment.zoomToStops(fragment)
            }
        }
    }
}
