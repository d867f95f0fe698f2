package billing

class BillingStatus (
    val state: PurchaseState ,
) {
    var label: String? = null
    var hint: String? = null
    var message: String? = null
    /**
     * Only Error gets a default message. label and hint stay null until set.
     */
    init {
        if (state == PurchaseState.Error) {
            message = "Error"
        }
    }
}
