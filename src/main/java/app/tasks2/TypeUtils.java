/*
 * Static helpers on java.lang.reflect.Type values: a structural equality test, a readable name and
 * a primitive check. typesEqual branches on the kind of its first argument and returns false
 * unless the second is the same kind. Its result therefore does not depend on which implementation
 * class holds either type.
 */
package app.tasks2;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/** Helpers on reflected types used by the converters' own Type implementations. */
public final class TypeUtils {
    /**
     * One shared zero-length array; having no elements to change, it can be handed to every caller
     * that needs an empty Type list.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private TypeUtils() {
    }

    /** True when both describe the same type, whichever implementation holds them. */
    public static boolean typesEqual(Type a, Type b) {
        // Identity covers the both-null and same-instance cases; a null a with a non-null b
        // matches no branch and ends at false.
        if (a == b) return true;
        if (a instanceof Class) return a.equals(b);
        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) return false;
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Owner types may be null for top-level classes, hence Objects.equals; type arguments
            // are compared element by element with their own equals.
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) return false;
            // Only array component types are compared recursively, so List<String>[] matches
            // another List<String>[] whichever implementations hold them.
            return typesEqual(((GenericArrayType) a).getGenericComponentType(),
                    ((GenericArrayType) b).getGenericComponentType());
        }
        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) return false;
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) return false;
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Type variables match only when the same class, method or constructor instance
            // declares them and their names are equal.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return false;
    }

    /** A class by its name, any other type by its own string form. */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /** Rejects primitive classes, which can't be type arguments or bounds. */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class<?> && ((Class<?>) type).isPrimitive()) throw new IllegalArgumentException();
    }
}
