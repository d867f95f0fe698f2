/*
 * Lists the six states that a purchase status can report.
 */
package billing;

public enum PurchaseState {
    Ready,
    PurchaseBegin,
    Purchasing,
    Purchased,
    Error,
    Canceled
}
