package onboarding

import app.contentdetails.BaseHiltFragment

/**
 * The Hilt fragment base names this fragment (its type 23) but the first commit has no source for
 * it: only what the base casts to is here; its screen is still to be written.
 */
class OnboardFragment : BaseHiltFragment(0) {}
