package modules

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.course.SelectModuleDialog
import com.meltatix.model.Module

/**
 * Fragment actions of the content details screen.
 */
object FragmentAction {
    /**
     * Shows the module picker over the screen; the module picked there (the picker's result
     * "module" carries it under that key) goes to [onSelect].
     */
    fun showModules(
        fragmentManager: FragmentManager,
        owner: LifecycleOwner,
        modules: List<Module>,
        onSelect: (Any?) -> Unit
    ) {
        fragmentManager.setFragmentResultListener("module", owner) { _, result ->
            @Suppress("DEPRECATION")
            result.get("module")?.let(onSelect)
        }
        SelectModuleDialog.instance(modules).show(fragmentManager, "SelectModuleDialog")
    }
}
