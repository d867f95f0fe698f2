package profile.edit

/**
 * Events the profile edit screen reacts to; ProfileUpdated closes it with RESULT_OK.
 */
sealed class DialogState

object ProfileUpdated : DialogState()
