package preferences

/** The settings store a [app.navigation.support.SettingsStoreHolder] keeps once it is opened. */
interface PreferenceStore
