/*
 * Shows a dialog that lists one tappable row per module. A tap posts the module as a fragment
 * result under the key "module" and dismisses the dialog. show registers a result listener on the
 * fragment manager before showing, and that listener passes the module on only when the result's
 * click flag is true.
 */
package app.course

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.model.Module
import app.databinding.ModulesBindingBase
import app.databinding.TextBindingBase
import app.utils.ArgumentDelegate as FragmentPropertyDelegate
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class SelectModuleDialog : BaseDialogFragment() {
    private lateinit var binding : ModulesBindingBase
    /**
     * Read from the "modules" argument that instance stores.
     */
    private val modules: List<Module> by FragmentPropertyDelegate("modules", 0)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_course_details_select_module,
                null,
                false
            )
        binding.lifecycleOwner = viewLifecycleOwner
        // A transparent window background and no title bar, so only the inflated layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setCancelable(true)
        // Rows follow the list's order; an empty list leaves the layout with no rows.
        modules.forEach {
            val module = it
            // Inflated against modulesLayout for its layout params but not attached; addView below
            // attaches it.
            val moduleLayout = DataBindingUtil.inflate<TextBindingBase>(
                layoutInflater,
                R.layout.layout_select_module_item,
                binding.modulesLayout,
                false
            )
            moduleLayout.messageText.text = it.shortenTitle
            i3_2.L(moduleLayout.root) {
                // Posted to parentFragmentManager, which is the manager show registers its
                // listener on, since the dialog is shown through that same manager.
                parentFragmentManager.setFragmentResult("module", bundleOf("module" to module, "result_module_click_action" to true))
                dismiss()
            }
            binding.modulesLayout.addView(moduleLayout.root)
        }
    }

    companion object {
        fun instance(modules: List<Module>): SelectModuleDialog {
            return SelectModuleDialog().apply {
                arguments = bundleOf("modules" to modules)
            }
        }

        /**
         * Shows the picker for [modules] in [fragmentManager]; the module picked is handed to
         * [onModuleSelect] while [owner] is started.
         */
        fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, modules: List<Module>, onModuleSelect: (Module) -> Unit) {
            // Registered before showing; registering for the same key again replaces this
            // listener.
            fragmentManager.setFragmentResultListener("module", owner) { _, result ->
                if (result.getBoolean("result_module_click_action")) {
                    // Module is read back as a Parcelable with the deprecated untyped
                    // getParcelable; a missing module is skipped.
                    @Suppress("DEPRECATION")
                    result.getParcelable<Module>("module")?.let(onModuleSelect)
                }
            }
            instance(modules).show(fragmentManager, "SelectModuleDialog")
        }
    }
}
