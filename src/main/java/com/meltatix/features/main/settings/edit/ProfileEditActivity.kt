/*
 * Shows a profile edit form filled from the User passed as the "me" extra, and keeps
 * ProfileEditViewModel's state flows in step with its inputs. Listeners on the role and goal radio
 * groups and on the position check boxes are attached before the saved values are checked, so
 * seeding the views also seeds the view model. The edit button emits OnFinish on the view model's
 * events flow, and the collector of that flow starts ProfileEditSaver. That collector also passes
 * DialogState values to ProfileEditFinishHandler. Because uiEvents is the same flow, a Finish
 * emitted on it closes the screen.
 */
package com.meltatix.features.main.settings.edit

import android.os.Bundle
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.core3.BaseActivity2 as BaseActivity
import app.bundle.bundleArgProperty
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.measurement.i3_2
import com.meltatix.R
import com.meltatix.model.User
import app.databinding.ProfileEditBinding
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.onboard.OnBoardData
import profile.edit.InterestAdapter
import android.content.Context
import android.content.Intent
import profile.edit.DialogState
import profile.edit.ProfileEditFinishHandler
import profile.edit.ProfileEditSaver
import ui.Navigator

class ProfileEditActivity : BaseActivity<ProfileEditBinding>(R.layout.activity_profile_edit, 7) {
    /**
     * Read from the "me" extra that newIntent puts, with User.EMPTY passed as the default.
     */
    val me: User by bundleArgProperty("me", User.EMPTY)

    val viewModel by viewModels<ProfileEditViewModel> {
        defaultViewModelProviderFactory
    }

    /**
     * Lazy so it is built on first use in onCreate, where both me and viewModel, which it takes,
     * can be read.
     */
    private val adapter by lazy {
        InterestAdapter(me, viewModel)
    }

    /**
     * Each box's resource entry name must be "rb" plus the text of some OnBoardData.VALUES entry,
     * because the listener below looks the position up that way and first throws when none
     * matches.
     */
    private val checkBoxes by lazy {
        mutableListOf(
            binding.checkBox2,
            binding.checkBox3,
            binding.checkBox9,
            binding.checkBox7,
            binding.checkBox10,
            binding.checkBox5,
            binding.checkBox6,
            binding.checkBox1,
            binding.checkBox8,
            binding.checkBox4,
        )
    }

    val boxes= arrayListOf<CheckBox>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        // tool bar set up
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        binding.toolbarBinding.title.text="Edit Profile"

        // username
        viewModel.username.value = me.username.orEmpty()
        // A missing year of birth gives an empty string, which replaces the view model's default
        // of "2011".
        viewModel.yearOfBirth.value = me.profile?.year_of_birth.orEmpty()

        // interest
        binding.recyclerView.itemAnimator = null
        // Wrapping rows lay the interest items out along a line and start a new line when one is
        // full.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

        })
        adapter.submitList(me.profile?.extras?.interests)

        //Role
        binding.radioGroup2.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                // The checked id is turned back into its layout entry name, so the mapping depends
                // on the ids in the layout. Checking the button with id rbCoach, for example, sets
                // role to id "2", Coach. Other names leave role unchanged.
                when (resources.getResourceEntryName(checkedId)) {
                    "rbPlayer" -> viewModel.role.value = OnBoardData(id = "1", title = "Player")
                    "rbCoach" -> viewModel.role.value = OnBoardData(id = "2", title = "Coach")
                    "rbParents" -> viewModel.role.value = OnBoardData(id = "3", title = "Parents")
                }
            }
        }
        // Runs after the listener is set, so the checked button also seeds viewModel.role. Role id
        // "3" checks radioButton3, and a missing or unknown id checks radioButton4.
        when(me.profile?.role?.id){
            "2"->binding.radioButton1.isChecked=true
            "3"->binding.radioButton3.isChecked=true
            else->binding.radioButton4.isChecked=true
        }

        //goal
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                when (resources.getResourceEntryName(checkedId)) {
                    "rbPro" -> viewModel.goal.value = OnBoardData(id = "1", title = "Become a Pro")
                    "rbForFun" -> viewModel.goal.value = OnBoardData(id = "2", title = "For Fun")
                }
            }
        }
        // As with role, the listener is already set, so this seeds viewModel.goal. A missing or
        // unknown goal id selects Become a Pro.
        when(me.profile?.goal?.id){
            "1"->binding.radioButton5.isChecked=true
            "2"->binding.radioButton2.isChecked=true
            else->binding.radioButton5.isChecked=true
        }

        //position
        checkBoxes.forEach { checkBox->
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                // Each box stands for the position its id names (rbCMF = "CMF") and is saved as
                // that position's id; unchecking removes it.
                val position = OnBoardData.VALUES.first { "rb" + it.text == resources.getResourceEntryName(buttonView.id) }
                if (isChecked) viewModel.positions.value += position.id else viewModel.positions.value -= position.id
            }
        }

            // Checks the box for each saved position name, and because the listeners are already
            // attached, each check adds that position's id to viewModel.positions. Null and
            // unknown names are skipped.
            me.profile?.positions?.map { position ->
                position.name
            }?.forEach { r->
            if (r!=null){
                when(r){
                    "CF" -> binding.checkBox4.isChecked = true
                    "LB" -> binding.checkBox7.isChecked = true
                    "RB" -> binding.checkBox9.isChecked = true
                    "AMF" -> binding.checkBox1.isChecked = true
                    "CB0" -> binding.checkBox2.isChecked = true
                    "CB1" -> binding.checkBox3.isChecked = true
                    "CMF" -> binding.checkBox5.isChecked = true
                    "DMF" -> binding.checkBox6.isChecked = true
                    "LWF" -> binding.checkBox8.isChecked = true
                    "RWF" -> binding.checkBox10.isChecked = true
                }
            }
        }

        boxes.forEach {box->
           if(me.profile?.positions?.map { position -> position.name }?.contains(box.text)==true){
                box.isChecked=true
            }

        }

        i3_2.L(binding.editButton) {
            // emit suspends until the collector of events takes the value, so it runs in a
            // coroutine tied to the activity's lifecycle.
            lifecycleScope.launch {
                viewModel.events.emit(Event.OnFinish)
            }
        }

        // uiEvents returns the same flow as events, so this collector and the one below both see
        // every emission. Only Finish acts here, by closing the screen.
        viewModel.uiEvents.filterIsInstance<Event>().onEach {
            when (it) {
                is Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)

           // Values of any other type are ignored. The save runs in its own coroutine, so this
           // collector is not held while it works.
           viewModel.events.asSharedFlow().onEach {
                   when (it) {
                       is Event.OnFinish->{
                           boxes.forEach {box->
                               if (box.isChecked){
                                   viewModel.positions.value= viewModel.positions.value.plus(box.text) as MutableSet<String>
                               }
                           }
                           // Then the form is sent; ProfileUpdated follows on success.
                           lifecycleScope.launch { ProfileEditSaver(viewModel).save() }
                       }
                       is DialogState -> ProfileEditFinishHandler(this).handle(it)
                   }
               }.launchIn(lifecycleScope)

        // Each keyword event from the view model is shown as a message on this screen.
        viewModel.keywordEvents.onEach { Navigator.showMessage(this, it) }.launchIn(lifecycleScope)


    }

    companion object {
        /** The edit form filled from [me]. */
        fun newIntent(context: Context, me: User): Intent =
            Intent(context, ProfileEditActivity::class.java).putExtra("me", me)
    }

    /**
     * Finish closes the screen, and OnFinish, sent by the edit button, asks for the form to be
     * saved.
     */
    sealed class Event {
        object Finish : Event()
        object OnFinish : Event()
    }
}
