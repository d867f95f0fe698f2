package coupon

/** The "Done" of the redemption sheet's alert dialogs: closes the dialog only. */
typealias DoneClickListener = CouponDialogClickListener
