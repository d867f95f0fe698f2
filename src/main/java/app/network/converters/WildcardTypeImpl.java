/*
 * Wildcard type holding exactly one upper bound and at most one lower bound, covering the forms ?,
 * ? extends X and ? super X. The constructor normalizes its input so that a lower-bounded wildcard
 * always has Object as its upper bound. Accessors return fresh arrays, and equals, hashCode and
 * toString derive from the two stored bounds.
 */
package app.network.converters;

import app.tasks2.TypeUtils;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
  public final Type upperBound;
  public final Type lowerBound;

  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    // Any other bound counts throw IllegalArgumentException, for example two upper bounds or two
    // lower bounds.
    if (lowerBounds.length > 1) throw new IllegalArgumentException();
    if (upperBounds.length != 1) throw new IllegalArgumentException();

    if (lowerBounds.length == 1) {
      if (lowerBounds[0] == null) throw new NullPointerException();
      TypeUtils.checkNotPrimitive(lowerBounds[0]);
      // A lower bound is accepted only with an upper bound of exactly Object.class: ({Object},
      // {Integer}) gives ? super Integer, while ({Number}, {Integer}) throws.
      if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
      this.lowerBound = lowerBounds[0];
      this.upperBound = Object.class;
    } else {
      if (upperBounds[0] == null) throw new NullPointerException();
      TypeUtils.checkNotPrimitive(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = upperBounds[0];
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WildcardType && TypeUtils.typesEqual(this, (WildcardType) other);
  }

  @Override
  public Type[] getLowerBounds() {
    return lowerBound != null ? new Type[] {lowerBound} : TypeUtils.EMPTY_TYPE_ARRAY;
  }

  @Override
  public Type[] getUpperBounds() {
    return new Type[] {upperBound};
  }

  @Override
  public int hashCode() {
    // Uses 1 when there is no lower bound, so an unbounded ? hashes to 1 ^ (31 +
    // Object.class.hashCode()).
    int result = lowerBound != null ? lowerBound.hashCode() + 31 : 1;
    result ^= 31 + upperBound.hashCode();
    return result;
  }

  @Override
  public String toString() {
    if (lowerBound != null) {
      return "? super " + TypeUtils.typeToString(lowerBound);
    }
    // An upper bound of Object with no lower bound is the unbounded wildcard, printed as plain
    // "?".
    if (upperBound == Object.class) {
      return "?";
    }
    return "? extends " + TypeUtils.typeToString(upperBound);
  }
}
