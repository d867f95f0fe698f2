/*
 * Three section keys whose ordinals run 0 to 2 in the order declared.
 */
package app.contentdetails;

public enum ContentSection {
	TOP_LAYOUT,
	PLAN_DETAILS,
	SIMILAR_CONTENTS
}
