package app.main.events

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

/**
 * Groups shared navigation state; the ObjectRef holders are shared, so a write through one is seen
 * by all.
 */
class NavSetupArgs(
    val fragmentManager: FragmentManager,
    val graphIdToTagMap: SparseArray<String>,
    val currentSelectedFragmentTag: Ref.ObjectRef<String>,
    val currentRootFragmentTag: Ref.ObjectRef<String>,
    val selectedNavController: MutableLiveData<NavController>,
    val homeFragmentTag: Ref.ObjectRef<String>,
    val byPositionFragmentTag: Ref.ObjectRef<String>,
    val programsFragmentTag: Ref.ObjectRef<String>
)
