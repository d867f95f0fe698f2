/*
 * Names three onboarding fields: role, phone number and username.
 */
package app.onboard;

public enum OnboardField {
   ROLE,
   PHONE_NUMBER,
   USERNAME
}
