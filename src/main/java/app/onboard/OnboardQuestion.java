/*
 * Lists the onboarding questions, from role through username, in declared order.
 */
package app.onboard;

public enum OnboardQuestion {
    ROLE,
    GOAL,
    POSITION,
    YEAR_OF_BIRTH,
    INTEREST,
    PHONE_NUMBER,
    USERNAME
}
