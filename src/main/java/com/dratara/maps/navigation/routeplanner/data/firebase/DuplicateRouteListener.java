package com.dratara.maps.navigation.routeplanner.data.firebase;

import com.google.firebase.auth.FirebaseAuth;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;

import p8.a_2;
import p8.b_2;
import p8.d_2;
import p8.g_2;
import p8.p_2;

/**
 * Handles the one-time read started by duplicateRoute and writes the copy under a fresh key of the
 * same user.
 */
public final class DuplicateRouteListener implements p_2 {
    public final g_2 firebaseDatabase;
    public final FirebaseAuth auth;
    public final p_2 valueEventListener;

    public DuplicateRouteListener(g_2 firebaseDatabase, FirebaseAuth firebaseAuth, p_2 valueEventListener) {
        this.firebaseDatabase = firebaseDatabase;
        this.auth = firebaseAuth;
        this.valueEventListener = valueEventListener;
    }

    @Override
    public void a(b_2 databaseError) {
    }

    @Override
    public void b(a_2 dataSnapshot) {
        d_2 toReferences = this.firebaseDatabase.f().g("Routes/" + this.auth.g() + "/");
        String newRouteId = toReferences.j().h();
        d_2 toReference = toReferences.g("/" + newRouteId + "/");
        RouteModel routeModel = dataSnapshot.e(RouteModel.class);
        // The read route still carries the source's id. Overwriting it keeps the copy's stored
        // routeId equal to its own node key instead of the original's.
        routeModel.setRouteId(newRouteId);
        toReference.l(routeModel);
        toReference.b(this.valueEventListener);
    }
}
