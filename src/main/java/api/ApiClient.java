package api;

import com.dratara.maps.navigation.routeplanner.graphhopper.network.DirectionService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the route-optimisation service. Its host is a setting: the system property
 * {@link #BASE_URL_PROPERTY}, defaulting to GraphHopper's host; runs and tests point it at the local
 * stand-in server. The client is rebuilt when the setting changes.
 */
public final class ApiClient {

    public static final String BASE_URL_PROPERTY = "routeplanner.api.url";
    public static final String DEFAULT_BASE_URL = "https://graphhopper.com/";

    private static ApiClient instance;

    private final String baseUrl;
    private final DirectionService service;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DirectionService.class);
    }

    public static synchronized ApiClient getInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ApiClient(baseUrl);
        }
        return instance;
    }

    public DirectionService getService() {
        return service;
    }
}
