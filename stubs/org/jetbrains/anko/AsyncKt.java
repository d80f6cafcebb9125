// Stand-in for Anko's org.jetbrains.anko.AsyncKt (anko-commons is not served here): doAsync runs a task on a
// background executor, uiThread runs a function on the main looper while the doAsync receiver is alive.
package org.jetbrains.anko;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncKt {
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(
            2 * Runtime.getRuntime().availableProcessors(), task -> {
                Thread thread = new Thread(task, "doAsync");
                thread.setDaemon(true);
                return thread;
            });

    private AsyncKt() {
    }

    /** Runs task in the background; a throwable it raises goes to exceptionHandler (dropped when null). */
    public static <T> Future<Unit> doAsync(T receiver, Function1<? super Throwable, Unit> exceptionHandler,
                                           Function1<? super AnkoAsyncContext<T>, Unit> task) {
        AnkoAsyncContext<T> context = new AnkoAsyncContext<>(new WeakReference<>(receiver));
        return BACKGROUND.submit(() -> {
            try {
                return task.invoke(context);
            } catch (Throwable thrown) {
                if (exceptionHandler != null) exceptionHandler.invoke(thrown);
                return Unit.INSTANCE;
            }
        });
    }

    /** Runs f with the receiver on the main thread; false (and nothing run) when the receiver is gone. */
    public static <T> boolean uiThread(AnkoAsyncContext<T> context, Function1<? super T, Unit> f) {
        T receiver = context.weakRef.get();
        if (receiver == null) return false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            f.invoke(receiver);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> f.invoke(receiver));
        }
        return true;
    }
}
