package com.google.android.gms.internal.measurement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The fragment counterpart of the activity's default view-model factory, under the name the Hilt
 * fragment base calls it by (Hilt's `DefaultViewModelFactories.getFragmentFactory`): the app's view
 * models come from the fragment component's view-model component, any other class from [delegate].
 */
object n3_2 {
    @JvmStatic
    fun p(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val component = (fragment as GeneratedComponentManager<*>).generatedComponent() as ActivityComponent
        return component.viewModelComponent.buildViewModelFactory(delegate)
    }
}
