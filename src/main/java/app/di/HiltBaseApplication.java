/*
 * Application base whose component manager builds an AppComponent around an AppContextProvider for
 * this application, using the supplier given to ApplicationComponentManager. onCreate reads that
 * component's providers once, guarded by a flag, and fills the OFNApplication fields from them.
 */
package app.di;

import android.app.Application;

import com.meltatix.ActivityLogger;
import com.meltatix.OFNApplication;

import app.context.AppContextProvider;
import billing.PurchaseManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.preferences.UserPreference;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Set on the first onCreate, so a repeated call skips the injection block and only reaches
     * super.onCreate().
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new AppContextProvider(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException unless the component is an AppComponent and this
            // is an OFNApplication.
            final OFNApplication application = (OFNApplication) this;
            final AppComponent appComponent = (AppComponent) generatedComponent();
            application.activityLogger = new ActivityLogger();
            application.exoPlayer = appComponent.imageLoader.get();
            application.userDefaults = appComponent.userDefaults.get();
            UserPreference userPreference = appComponent.userPreference.get();
            PurchaseManager purchaseManager = appComponent.searchRepository.get();
        }
        // super.onCreate() runs after the injection block, so the OFNApplication fields are
        // already set when it runs.
        super.onCreate();
    }
}
