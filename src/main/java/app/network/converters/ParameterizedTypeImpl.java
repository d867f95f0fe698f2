/*
 * Immutable ParameterizedType for generic types assembled at runtime, such as Map<String,
 * Integer>. The constructor checks the owner against the raw class, then copies and validates the
 * arguments. getActualTypeArguments hands out a fresh copy so callers cannot change the stored
 * array. equals accepts any ParameterizedType through TypeUtils.typesEqual, and hashCode combines
 * the arguments, raw type and owner.
 */
package app.network.converters;

import app.tasks2.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
  public final Type ownerType;
  public final Type rawType;
  public final Type[] typeArguments;

  public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
    // Require an owner type exactly when the raw type is a nested class.
    if (rawType instanceof Class<?>) {
      Class<?> rawTypeAsClass = (Class<?>) rawType;
      boolean isTopLevelClass = rawTypeAsClass.getEnclosingClass() == null;
      // Throws when an owner is given for a top-level class or omitted for a nested one. For
      // example, Map.Entry with a null owner fails, and so does List with a non-null owner. Only
      // applies when rawType is a Class.
      if (((ownerType != null) == isTopLevelClass)) {
        throw new IllegalArgumentException();
      }
    }

    this.ownerType = ownerType;
    this.rawType = rawType;
    // Cloning before the checks means later changes to the caller's array can neither alter this
    // instance nor slip past the null and primitive checks.
    this.typeArguments = typeArguments.clone();
    for (Type typeArgument : this.typeArguments) {
      Objects.requireNonNull(typeArgument, "typeArgument == null");
      TypeUtils.checkNotPrimitive(typeArgument);
    }
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ParameterizedType && TypeUtils.typesEqual(this, (ParameterizedType) o);
  }

  @Override
  public Type[] getActualTypeArguments() {
    return typeArguments.clone();
  }

  @Override
  public Type getOwnerType() {
    return ownerType;
  }

  @Override
  public Type getRawType() {
    return rawType;
  }

  @Override
  public int hashCode() {
    // XORs the three hashes, with a null owner contributing 0.
    return Arrays.hashCode(typeArguments)
        ^ rawType.hashCode()
        ^ (ownerType != null
        ? ownerType.hashCode()
        : 0);
  }

  @Override
  public String toString() {
    // With zero arguments the raw type is printed without angle brackets.
    if (typeArguments.length == 0) {
      return TypeUtils.typeToString(rawType);
    }
    // Sizes the builder at 30 characters per type; for two arguments that is 90. The output has
    // the form raw<arg0, arg1>.
    StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
    stringBuilder.append(TypeUtils.typeToString(rawType));
    stringBuilder.append("<").append(TypeUtils.typeToString(typeArguments[0]));
    for (int i = 1; i < typeArguments.length; i++) {
      stringBuilder.append(", ").append(TypeUtils.typeToString(typeArguments[i]));
    }
    return stringBuilder.append(">").toString();
  }
}
