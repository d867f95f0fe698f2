package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class ClosableRegistry {
    public final HashSet listeners = new HashSet();

    /**
     * Main thread only. Tells every listener that the view model was cleared; an empty registry
     * returns without doing anything.
     */
    public final void closeAll() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
        }
    }
}
