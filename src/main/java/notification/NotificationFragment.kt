package notification

import app.contentdetails.BaseHiltFragment

/**
 * The Hilt fragment base names this fragment (its type 17) but the first commit has no source for
 * it: only what the base casts to is here; its screen is still to be written.
 */
class NotificationFragment : BaseHiltFragment(0) {}
