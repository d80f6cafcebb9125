/*
 * Lists the user's routes in a ListView and turns a tap into a selection in the shared
 * RouteViewModel. Each load's callback does three things: it writes the routes into
 * viewModel.routes by routeId, then rebuilds shownRoutes and the name adapter in the same order.
 * Because of that order, a row position indexes the matching RouteModel directly.
 */
package app.map.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dratara.maps.navigation.routeplanner.R
import com.dratara.maps.navigation.routeplanner.models.RouteModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.RouteViewModel

/**
 * The routes tab: the user's routes by name, read again each time the tab shows. A tap selects
 * the route (through RouteViewModel's selectedRouteLive, which the map tab follows) and shows the
 * map tab.
 */
class SecondTabFragment : Fragment() {
    private val viewModel: RouteViewModel by sharedViewModel()

    /**
     * Kept in step with routeNames: both are cleared and refilled together in onDataChange, so
     * index i here is row i on screen.
     */
    private val shownRoutes = ArrayList<RouteModel>()
    /**
     * Exists only while the view does: it is set in onViewCreated and cleared in onDestroyView.
     */
    private var routeNames: ArrayAdapter<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_routes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val names = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        routeNames = names
        val list = view.findViewById<ListView>(R.id.routesListView)
        list.adapter = names
        // Tapping row 2 selects shownRoutes[2]; this relies on the two lists never being reordered
        // apart.
        list.setOnItemClickListener { _, _, position, _ -> selectRoute(shownRoutes[position]) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the tab replaces the list rather than adding to
        // it.
        viewModel.loadRoutesForUser(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Children that fail to map, or that lack a routeId, are dropped before both the
                // shared map and the list. Entries already in viewModel.routes are overwritten
                // here, never removed.
                val routes = snapshot.children.mapNotNull { it.getValue(RouteModel::class.java) }.filter { it.routeId != null }
                routes.forEach { viewModel.routes[it.routeId] = it }
                shownRoutes.clear()
                shownRoutes.addAll(routes)
                // If the view is gone before the answer arrives, routeNames is null and only
                // shownRoutes changes. A route with a null name shows as an empty row.
                routeNames?.clear()
                routeNames?.addAll(routes.map { it.routeName.orEmpty() })
            }

            override fun onCancelled(error: DatabaseError) {
                // When the fragment is detached, context is null and no toast is shown.
                context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun onDestroyView() {
        routeNames = null
        super.onDestroyView()
    }

    private fun selectRoute(route: RouteModel) {
        // setValue is fine here because click listeners run on the main thread.
        viewModel.selectedRouteLive.value = route
        // Page 0 is the map tab. If the activity has no viewPager, the safe call does nothing.
        requireActivity().findViewById<ViewPager2>(R.id.viewPager)?.currentItem = 0
    }
}
