/*
 * Base type with one abstract int getter. Subclasses decide what size it reports and what range it
 * has.
 */
package app.contentdetails;

public abstract class SizeProvider {
	public abstract int getSize();
}
