package app.map.ui

import com.dratara.maps.navigation.routeplanner.models.RouteModel
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the route the selected one under its id: a route the loaded routes do not hold yet (one
 * the routes tab or a link handed over) joins them first, so the selection is never left empty.
 */
class RouteIdUpdateJob(
    private val fragment: MapFragment,
    private val route: RouteModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val routes = fragment.viewModel.routes
        if (routes[route.routeId] == null) {
            routes[route.routeId] = route
        }
        fragment.viewModel.updateSelectedRoute(routes[route.routeId])
    }
}
