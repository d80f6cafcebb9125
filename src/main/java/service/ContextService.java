package service;

import android.content.Context;

/**
 * Holds the application context for the data layer (registered in Koin, handed to DataRepositry).
 */
public final class ContextService {

    private final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
