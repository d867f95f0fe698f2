package androidx.databinding;

/**
 * What an app build generates for the binding component. The app has no binding adapters that
 * need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
