package com.meltatix.features.main.settings.edit

import android.os.Bundle
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import bundle.bundleArgProperty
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

class ProfileEditActivity : BaseActivity<ProfileEditBinding>(R.layout.activity_profile_edit, 7) {
    /**
     * Falls back to User.EMPTY when the "me" argument is absent, so the fields below start blank
     * rather than crashing.
     */
    private val me: User by bundleArgProperty("me", User.EMPTY)

    private val viewModel by viewModels<ProfileEditViewModel> {
        defaultViewModelProviderFactory
    }

    private val adapter by lazy {
        InterestAdapter(this)
    }

    private val checkBoxes by lazy {
        mutableListOf(
            findViewById<CheckBox>(R.id.checkBox2),
            findViewById<CheckBox>(R.id.checkBox3),
            findViewById<CheckBox>(R.id.checkBox9),
            findViewById<CheckBox>(R.id.checkBox7),
            findViewById<CheckBox>(R.id.checkBox10),
            findViewById<CheckBox>(R.id.checkBox5),
            findViewById<CheckBox>(R.id.checkBox6),
            findViewById<CheckBox>(R.id.checkBox1),
            findViewById<CheckBox>(R.id.checkBox8),
            findViewById<CheckBox>(R.id.radioButton5),
            findViewById<CheckBox>(R.id.radioButton4),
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
        // Becomes "" when the profile or its year is missing, replacing the view model's "2011"
        // default.
        viewModel.yearOfBirth.value = me.profile?.year_of_birth.orEmpty()

        // interest
        binding.recyclerView.itemAnimator = null
        // Wrapping rows let interest items of varying width flow onto new lines instead of
        // scrolling sideways.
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
                // Buttons are matched by resource entry name, and each one maps to a fixed role id
                // "1", "2" or "3". A checkedId of -1 means the selection was cleared and is
                // ignored.
                when (resources.getResourceEntryName(checkedId)) {
                    "radioButton1" -> viewModel.role.value = OnBoardData(id = "1", title = "Player")
                    "radioButton2" -> viewModel.role.value = OnBoardData(id = "2", title = "Scout")
                    "radioButton3" -> viewModel.role.value = OnBoardData(id = "3", title = "Fan")
                }
            }
        }
        // This runs after the listener is attached, so checking a button here also writes the
        // saved role into the view model. An unknown or missing role id selects Player.
        when(me.profile?.role?.id){
            "2"->binding.radioButton2.isChecked=true
            "3"->binding.radioButton3.isChecked=true
            else->binding.radioButton1.isChecked=true
        }

        //goal
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                when (resources.getResourceEntryName(checkedId)) {
                    "radioButton6" -> viewModel.goal.value = OnBoardData(id = "1", title = "Local")
                    "radioButton7" -> viewModel.goal.value = OnBoardData(id = "2", title = "Global")
                }
            }
        }
        // As with role, the listener is already set, so this seeds viewModel.goal. A missing or
        // unknown goal id selects Local.
        when(me.profile?.goal?.id){
            "1"->binding.radioButton6.isChecked=true
            "2"->binding.radioButton7.isChecked=true
            else->binding.radioButton6.isChecked=true
        }

        //position
        checkBoxes.forEach { checkBox->
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Only checking adds a label, and only seven of the eleven boxes add one.
                    // Because positions is a set, checking the same box again adds nothing new.
                    when (resources.getResourceEntryName(buttonView.id)) {
                        "checkBox2" -> viewModel.positions.value += "Center Back 0"
                        "checkBox3" -> viewModel.positions.value += "Center Back 1"
                        "checkBox1" -> viewModel.positions.value += "Center Midfielder"
                        "checkBox5" -> viewModel.positions.value += "Defensive Midfielder"
                        "checkBox8" -> viewModel.positions.value += "Left Back"
                        "checkBox10" -> viewModel.positions.value += "Right Back"
                        "radioButton5" -> viewModel.positions.value += "Center Forward"
                    }
                }
            }
        }

            // Listeners are already attached, so each saved code that checks a box also goes
            // through the label mapping above. Null names and codes not listed here leave every
            // box unchanged.
            me.profile?.positions?.map { position ->
                position.name
            }?.forEach { r->
            if (r!=null){
                when(r){
                    "CF" -> binding.radioButton5.isChecked = true
                    "LB" -> binding.checkBox7.isChecked = true
                    "RB" -> binding.checkBox10.isChecked = true
                    "AMF" -> binding.checkBox1.isChecked = true
                    "CB0" -> binding.checkBox2.isChecked = true
                    "CB1" -> binding.checkBox3.isChecked = true
                    "CMF" -> binding.checkBox5.isChecked = true
                    "DMF" -> binding.checkBox6.isChecked = true
                    "LWF" -> binding.checkBox8.isChecked = true
                    "RWF" -> binding.radioButton4.isChecked = true
                }
            }
        }

        boxes.forEach {box->
           if(me.profile?.positions?.map { position -> position.name }?.contains(box.text)==true){
                box.isChecked=true
            }

        }

        i3_2.L(binding.editButton) {
            // emit suspends, so it runs in a coroutine. The event reaches only the collector
            // started below.
            lifecycleScope.launch {
                viewModel.events.emit(Event.OnFinish)
            }
        }

        // Only Finish closes the screen; every other event is ignored.
        viewModel.uiEvents.filterIsInstance<Event>().onEach {
            when (it) {
                is Event.Finish -> {
                    finish()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)

           // Collected in lifecycleScope, so collection stops when the activity is destroyed.
           viewModel.events.asSharedFlow().onEach {
                   when (it) {
                       is Event.OnFinish->{
                           boxes.forEach {box->
                               if (box.isChecked){
                                   viewModel.positions.value= viewModel.positions.value.plus(box.text) as MutableSet<Any>
                               }
                           }
                       }
                   }
               }.launchIn(lifecycleScope)


    }

    companion object

    sealed class Event {
        object Finish : Event()
        object OnFinish : Event()
    }
}
