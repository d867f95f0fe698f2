package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import nav.Navigator;
import util.Listeners;

public final class ClosableRegistry {
    public final HashSet listeners = new HashSet();

    /**
     * Main thread only; that thread is cached in Navigator.mainThread on first use. An empty
     * registry returns without doing anything.
     */
    public final void closeAll() {
        if (Navigator.mainThread == null) {
            Navigator.mainThread = Looper.getMainLooper().getThread();
        }
        if (!(Thread.currentThread() == Navigator.mainThread)) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.listeners.iterator();
        if (!it.hasNext()) {
            return;
        }
        Listeners.notifyCleared(it.next());
        throw null;
    }
}
