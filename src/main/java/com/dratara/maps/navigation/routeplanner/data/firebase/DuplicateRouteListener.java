/*
 * Makes a copy of one route from a one-time read of that route, and stores the copy under a new
 * key in the signed-in user's Routes node. Each copy gets a fresh push key, and its routeId is
 * rewritten to that key. The caller's listener then gets a one-time read of the copy, or the empty
 * snapshot when the source was missing. onCancelled does nothing, so a cancelled read never
 * reaches the caller's listener.
 */
package com.dratara.maps.navigation.routeplanner.data.firebase;

import com.google.firebase.auth.FirebaseAuth;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public final class DuplicateRouteListener implements ValueEventListener {
    public final FirebaseDatabase firebaseDatabase;
    public final FirebaseAuth auth;
    /**
     * Caller's listener: it gets the stored copy, never the source snapshot.
     */
    public final ValueEventListener valueEventListener;

    public DuplicateRouteListener(FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, ValueEventListener valueEventListener) {
        this.firebaseDatabase = firebaseDatabase;
        this.auth = firebaseAuth;
        this.valueEventListener = valueEventListener;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The copy lives beside the source, under the same user's Routes node.
        DatabaseReference userRoutes = this.firebaseDatabase.getReference().child("Routes/" + this.auth.getUid() + "/");
        // push() makes the unique key on the client, with no round trip, so the id is known before
        // anything is written.
        String newRouteId = userRoutes.push().getKey();
        DatabaseReference copyRef = userRoutes.child("/" + newRouteId + "/");
        RouteModel routeModel = dataSnapshot.getValue(RouteModel.class);
        if (routeModel == null) {
            // The route is gone (removed elsewhere before the read came back): there is nothing to
            // copy, and the caller hears of it as an empty read.
            this.valueEventListener.onDataChange(dataSnapshot);
            return;
        }
        // Without this the copy would keep the source's routeId and point at the wrong node.
        routeModel.setRouteId(newRouteId);
        copyRef.setValue(routeModel);
        // The read is attached after the write is queued on the same reference, so the caller is
        // handed the copy's data.
        copyRef.addListenerForSingleValueEvent(this.valueEventListener);
    }
}
