/*
 * Exposes the HiltBaseApplication as an Android Context, fixed at construction.
 */
package app.context;

import android.content.Context;

import app.di.HiltBaseApplication;

public final class AppContextProvider {

    public final Context context;

    public AppContextProvider(final HiltBaseApplication application) {
        this.context = application;
    }
}
