/*
 * Wraps one BillingManager instance, exposed as billingClientWrapper.
 */
package billing

class BillingClientHolder(val billingClientWrapper: BillingManager) {
}
