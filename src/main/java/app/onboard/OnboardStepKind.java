/*
 * Four distinct singleton markers for onboarding steps; they carry no data and compare by
 * identity.
 */
package app.onboard;

public final class OnboardStepKind {
  public static final OnboardStepKind ROLE = new OnboardStepKind();
  public static final OnboardStepKind GOAL = new OnboardStepKind();
  public static final OnboardStepKind POSITION = new OnboardStepKind();
  public static final OnboardStepKind INTEREST = new OnboardStepKind();
}
