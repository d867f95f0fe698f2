/*
 * Declaration order matters, because ItemCountProvider.getTitle picks a section by its index into
 * values().
 */
package home;

public enum HomeSection {
    JUMBOTRON,
    BY_POSITION_TAG,
    BY_POSITION_CONTENTS,
    NEW_AND_UPCOMING,
    TOP_5_QUESTIONS_OF,
    POLISH_YOUR_POSITION,
    MEET_OUR_COACHES
}
