package app.onboard;

public final class OnboardStepKind extends OnboardStepBase {
  public static final OnboardStepKind ROLE = new OnboardStepKind();
  public static final OnboardStepKind GOAL = new OnboardStepKind();
  public static final OnboardStepKind POSITION = new OnboardStepKind();
  public static final OnboardStepKind INTEREST = new OnboardStepKind();
}
