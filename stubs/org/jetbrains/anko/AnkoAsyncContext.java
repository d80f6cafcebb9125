// Stand-in for Anko's org.jetbrains.anko.AnkoAsyncContext (anko-commons is not served here): the receiver
// of a doAsync task, holding the doAsync receiver weakly so that uiThread can skip a receiver that is gone.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class AnkoAsyncContext<T> {
    final WeakReference<T> weakRef;

    AnkoAsyncContext(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
