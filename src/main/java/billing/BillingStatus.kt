package billing

class BillingStatus @JvmOverloads constructor(
    val state: PurchaseState ,
    var label: String? = null,
    var hint: String? = null,
) {
    var message: String? = null
    /**
     * Only Error gets a default message. label and hint stay null unless given.
     */
    init {
        if (state == PurchaseState.Error) {
            message = "Error"
        }
    }
}
