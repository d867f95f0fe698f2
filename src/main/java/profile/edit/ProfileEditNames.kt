package profile.edit

import app.databinding.ProfileEditBinding

// The role and goal buttons under the names ProfileEditRadioListener uses, matched by the ids the
// activity checks for each saved role and goal.

/** Coach ("2"). */
val ProfileEditBinding.rbRole1 get() = radioButton1

/** Parents ("3"). */
val ProfileEditBinding.rbRole2 get() = radioButton3

/** Player ("1"). */
val ProfileEditBinding.rbRole3 get() = radioButton4

/** Become a Pro ("1"). */
val ProfileEditBinding.rbGoal1 get() = radioButton5

/** For Fun ("2"). */
val ProfileEditBinding.rbGoal2 get() = radioButton2
