/*
 * Represents a polynomial over a GaloisField as a coefficient array, highest degree first. It is
 * kept normalized so the leading coefficient is nonzero, except for the zero polynomial, which is
 * stored as {0}. add XORs aligned coefficients, and multiplyByMonomial scales every coefficient
 * and shifts the degree up; both return new instances through the normalizing constructor.
 * toString prints coefficients as powers of a, using the field's logTable.
 */
package galois;

public final class GaloisPolynomial {
    // Highest degree coefficient first
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPolynomial(GaloisField galoisField, int[] values) {
        int i = 0;
        // An empty array has no degree, so it is rejected.
        if (values.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = values.length;
        if (length > 1) {
            // A single coefficient or a nonzero leading one is kept as given, so the array stays
            // shared with the caller rather than copied.
            if (values[0] == 0) {
                // Strip leading zero coefficients
                for (i = 1; i < length && values[i] == 0; i++) {
                }
                // If every coefficient is zero, the array collapses to the canonical zero {0}.
                if (i == length) {
                    this.coefficients = new int[]{0};
                    return;
                }
                this.coefficients = new int[(length - i)];
                System.arraycopy(values, i, this.coefficients, 0, this.coefficients.length);
                return;
            }
        }
        this.coefficients = values;
    }

    public final GaloisPolynomial add(GaloisPolynomial other) {
        // GaloisField does not override equals, so both operands must use the very same field
        // instance.
        if (this.field.equals(other.field)) {
            int[] smaller;
            int[] larger;
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            if (this.coefficients.length > other.coefficients.length) {
                smaller = other.coefficients;
                larger = this.coefficients;
            } else {
                smaller = this.coefficients;
                larger = other.coefficients;
            }
            int[] sum = new int[larger.length];
            // This counts the high-order terms that only the longer polynomial has; those are
            // copied unchanged and the rest are XORed. E.g. {1,2,3}+{5,6} gives {1,2^5,3^6} =
            // {1,7,5}.
            int length = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, length);
            for (int i = length; i < larger.length; i++) {
                sum[i] = larger[i] ^ smaller[i - length];
            }
            // Equal leading terms cancel, and the constructor then strips the zeros this leaves.
            return new GaloisPolynomial(this.field, sum);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public final boolean isZero() {
        // This check is valid only because the constructor strips leading zeros, so a zero first
        // coefficient means the whole polynomial is zero.
        return this.coefficients[0] == 0;
    }

    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (coefficient == 0) {
            return galoisField.zero;
        }
        int[] values = this.coefficients;
        int length = values.length;
        // The slots after the scaled coefficients stay zero, which multiplies by x^degree; e.g.
        // {3,1} with degree 2 and coefficient 1 becomes {3,1,0,0}.
        int[] product = new int[(length + degree)];
        for (int i = 0; i < length; i++) {
            product[i] = galoisField.multiply(values[i], coefficient);
        }
        return new GaloisPolynomial(galoisField, product);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder((this.coefficients.length - 1) * 8);
        // length counts the degree down from the top. E.g. {1,0,3} over the size-16 field prints
        // x^2 + a^4: a coefficient of 1 on a nonzero degree is omitted, and logTable[3] is 4.
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int i = this.coefficients[(this.coefficients.length - 1) - length];
            if (i != 0) {
                if (i < 0) {
                    stringBuilder.append(" - ");
                    i = -i;
                } else if (stringBuilder.length() > 0) {
                    stringBuilder.append(" + ");
                }
                if (length == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i == 0) {
                        throw new IllegalArgumentException();
                    }
                    i = galoisField.logTable[i];
                    if (i == 0) {
                        stringBuilder.append('1');
                    } else if (i != 1) {
                        stringBuilder.append("a^");
                        stringBuilder.append(i);
                    } else {
                        stringBuilder.append('a');
                    }
                }
                if (length != 0) {
                    if (length == 1) {
                        stringBuilder.append('x');
                    } else {
                        stringBuilder.append("x^");
                        stringBuilder.append(length);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }
}
