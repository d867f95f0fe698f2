package app.di;

import android.app.Application;

import com.google.android.gms.internal.measurement.g1_2;
import com.meltatix.OFNApplication;

import billing.PurchaseManager;
import components.GeneratedComponentHolder;
import app.notify.NotificationRouter;
import app.preferences.UserPreference;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentHolder {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.g_2 componentManager =
            new dagger.hilt.android.internal.managers.g_2(new NotificationRouter(this, 10));

    @Override
    public final Object generatedComponent() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to one run per instance even if onCreate is entered again.
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException unless the component is both a ConverterFactory
            // and an AppComponent and this is an OFNApplication.
            ConverterFactory component = (ConverterFactory) generatedComponent();
            final OFNApplication application = (OFNApplication) this;
            final AppComponent appComponent = (AppComponent) component;
            application.activityLogger = new g1_2(4);
            application.exoPlayer = appComponent.imageLoader.get();
            application.userDefaults = appComponent.userDefaults.get();
            UserPreference userPreference = appComponent.userPreference.get();
            PurchaseManager purchaseManager = appComponent.searchRepository.get();
        }
        // Injection runs before super.onCreate(), so code after that call sees the fields set.
        super.onCreate();
    }
}
