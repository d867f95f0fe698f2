/*
 * Represents an array type whose component is a generic Type, such as List<String>[]. equals
 * accepts any GenericArrayType and defers to TypeUtils.typesEqual, hashCode depends only on the
 * component, and toString appends "[]" to the component's text.
 */
package app.network.converters;

import app.tasks2.TypeUtils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType) {
    this.componentType = componentType;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GenericArrayType && TypeUtils.typesEqual(this, (GenericArrayType) o);
  }

  @Override
  public Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public String toString() {
    return TypeUtils.typeToString(componentType) + "[]";
  }
}
