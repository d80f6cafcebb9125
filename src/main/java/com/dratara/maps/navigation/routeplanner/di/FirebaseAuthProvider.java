package com.dratara.maps.navigation.routeplanner.di;

import com.google.firebase.auth.FirebaseAuth;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;

/**
 * Takes nothing from the scope. It relies on the default Firebase app being initialised first.
 */
public final class FirebaseAuthProvider extends j_2<FirebaseAuth> implements p_2<a_2, vd.a_2, FirebaseAuth> {
    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider();

    public FirebaseAuthProvider() {
        super(2);
    }

    @Override
    public final FirebaseAuth g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        // getInstance throws IllegalStateException if the default FirebaseApp has not been
        // initialised.
        return FirebaseAuth.getInstance();
    }
}
