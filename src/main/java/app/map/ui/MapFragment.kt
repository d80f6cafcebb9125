package app.map.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.attrs.ViewIds
import app.route.adapters.StopListAdapter
import com.dratara.maps.navigation.routeplanner.R
import com.dratara.maps.navigation.routeplanner.models.RouteModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.RouteViewModel

/**
 * The map tab: loads the user's routes (a first run creates one), shows the selected route's name,
 * time and distance and its stops, in a list and as markers on the map, and shares the route. A
 * shared route's link (routeId and userId) that opened the activity adds that route and selects it.
 */
class MapFragment : Fragment() {
    /** The activity's RouteViewModel, so the tabs and MainActivity share one. */
    val viewModel: RouteViewModel by sharedViewModel()

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var stopsAdapter: StopListAdapter? = null

    /** Null until the map view hands its map over. */
    var googleMap: GoogleMap? = null
        private set

    /** The markers of the selected route's stops, in stop order. */
    val stopMarkers = ArrayList<Marker>()

    private var mapView: MapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stopsAdapter = StopListAdapter(0) { stop, _ ->
            stop.placeLatLng?.let { position ->
                if (position.latitude != null && position.longitude != null) {
                    val here = LatLng(position.latitude, position.longitude)
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(here, here), 0))
                }
            }
        }
        val stopsList = view.findViewById<RecyclerView>(R.id.stopsRecyclerView)
        stopsList.layoutManager = LinearLayoutManager(requireContext())
        stopsList.adapter = stopsAdapter
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById<View>(R.id.stopsBottomSheet))
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        view.findViewById<ImageButton>(ViewIds.routeOptionsButton).setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        view.findViewById<ImageButton>(ViewIds.routeToolsButton).setOnClickListener {
            viewModel.selectedRouteModel?.let { route -> viewModel.shareRouteLink(route, ShareLinkAction(this)) }
        }
        view.findViewById<View>(ViewIds.routeSelectButton).setOnClickListener {
            requireActivity().findViewById<ViewPager2>(R.id.viewPager)?.currentItem = 1
        }

        val map = view.findViewById<MapView>(R.id.mapView)
        mapView = map
        map.onCreate(savedInstanceState)
        map.getMapAsync { readyMap ->
            googleMap = readyMap
            applyMapType(viewModel.getMapTypeChanges().value)
            readyMap.isTrafficEnabled = viewModel.getTrafficVisibilityChanges().value == true
            refreshStops(this)
            if (viewModel.selectedRouteModel?.stopsList?.isNotEmpty() == true) {
                zoomToStops(this)
            }
        }

        viewModel.getMapTypeChanges().observe(viewLifecycleOwner) { applyMapType(it) }
        viewModel.getTrafficVisibilityChanges().observe(viewLifecycleOwner) { googleMap?.isTrafficEnabled = it == true }
        viewModel.selectedRouteLive.observe(viewLifecycleOwner) { route -> route?.let { showRoute(it) } }

        view.findViewById<ProgressBar>(ViewIds.routesProgressBar).visibility = View.VISIBLE
        // Opened with a shared route's link: that route is read once and handed to the load.
        val link = if (savedInstanceState == null) activity?.intent?.data else null
        val routeId = link?.getQueryParameter("routeId")
        val userId = link?.getQueryParameter("userId")
        if (routeId == null || userId == null) {
            viewModel.loadRoutesForUser(RouteLoadListener(null, this))
            return
        }
        get<FirebaseDatabase>().reference.child("Routes/$userId/$routeId")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    viewModel.loadRoutesForUser(RouteLoadListener(snapshot.getValue(RouteModel::class.java), this@MapFragment))
                }

                override fun onCancelled(error: DatabaseError) {
                    viewModel.loadRoutesForUser(RouteLoadListener(null, this@MapFragment))
                }
            })
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        stopMarkers.clear()
        bottomSheetBehavior = null
        stopsAdapter = null
        super.onDestroyView()
    }

    /** Shows the route through RouteSelectionCoroutine while the view is there. */
    private fun showRoute(route: RouteModel) {
        if (view == null) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            RouteSelectionCoroutine(this@MapFragment, route)(this)
        }
    }

    /** The stored map-type setting: "default", "Satellite", "Terrian" or "Night". */
    private fun applyMapType(mapType: String?) {
        val map = googleMap ?: return
        map.mapType = when (mapType) {
            "Satellite" -> GoogleMap.MAP_TYPE_SATELLITE
            "Terrian" -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
        map.setMapStyle(if (mapType == "Night") MapStyleOptions(NIGHT_STYLE) else null)
    }

    companion object {
        /** A dark map: dark land and water, light labels. */
        private const val NIGHT_STYLE = "[" +
            "{\"elementType\":\"geometry\",\"stylers\":[{\"color\":\"#242f3e\"}]}," +
            "{\"elementType\":\"labels.text.fill\",\"stylers\":[{\"color\":\"#d59563\"}]}," +
            "{\"featureType\":\"water\",\"elementType\":\"geometry\",\"stylers\":[{\"color\":\"#17263c\"}]}]"

        /** The routes are in: hides the spinner and shows the selected route. */
        @JvmStatic
        fun onRoutesLoaded(fragment: MapFragment) {
            fragment.view?.findViewById<ProgressBar>(ViewIds.routesProgressBar)?.visibility = View.GONE
            fragment.viewModel.selectedRouteModel?.let { fragment.showRoute(it) }
        }

        /** A route was created: it joins the routes and becomes the selected one. */
        @JvmStatic
        fun handleRouteSnapshot(fragment: MapFragment, snapshot: DataSnapshot) {
            val route = snapshot.getValue(RouteModel::class.java)
            if (route?.routeId != null) {
                fragment.viewModel.routes[route.routeId] = route
                fragment.viewModel.updateSelectedRoute(route)
            }
            onRoutesLoaded(fragment)
        }

        /** The stops sheet's title: how many stops the selected route has. */
        @JvmStatic
        fun routeTitleText(fragment: MapFragment): CharSequence? {
            val route = fragment.viewModel.selectedRouteModel ?: return null
            return fragment.getString(R.string.stops_title, route.stopsList.size)
        }

        @JvmStatic
        fun refreshMenu(fragment: MapFragment) {
            fragment.activity?.invalidateOptionsMenu()
        }

        /** Rebinds the stops list and puts one marker on the map for each stop with a position. */
        @JvmStatic
        fun refreshStops(fragment: MapFragment) {
            fragment.stopsAdapter?.notifyDataSetChanged()
            val map = fragment.googleMap ?: return
            map.clear()
            fragment.stopMarkers.clear()
            for (stop in fragment.viewModel.selectedRouteModel?.stopsList.orEmpty()) {
                val position = stop.placeLatLng ?: continue
                if (position.latitude == null || position.longitude == null) {
                    continue
                }
                val options = MarkerOptions().position(LatLng(position.latitude, position.longitude)).title(stop.placeName)
                map.addMarker(options)?.let { fragment.stopMarkers.add(it) }
            }
        }

        /** Moves the camera so every stop of the selected route with a position is in view. */
        @JvmStatic
        fun zoomToStops(fragment: MapFragment) {
            val map = fragment.googleMap ?: return
            val positions = fragment.viewModel.selectedRouteModel?.stopsList.orEmpty()
                .mapNotNull { it.placeLatLng }
                .filter { it.latitude != null && it.longitude != null }
            if (positions.isEmpty()) {
                return
            }
            val bounds = LatLngBounds(
                LatLng(positions.minOf { it.latitude }, positions.minOf { it.longitude }),
                LatLng(positions.maxOf { it.latitude }, positions.maxOf { it.longitude })
            )
            val padding = (48 * fragment.resources.displayMetrics.density).toInt()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }
}
