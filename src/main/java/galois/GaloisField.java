/*
 * Builds the arithmetic tables of a binary finite field with size elements and multiplies elements
 * through them. The tables come from repeated doubling, reduced by the primitive polynomial. The
 * six static fields are shared ready-made instances. Each field carries its own zero polynomial,
 * which GaloisPolynomial returns when a scaling coefficient is zero.
 */
package galois;

public final class GaloisField {
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    public static final GaloisField FIELD_4201_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1033_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_67_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_19_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285_256 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301_256 = new GaloisField(301, 256, 1);

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = value;
            // Doubling is a left shift; once the value reaches size it is reduced by XOR with
            // primitive and masked to the field width. E.g. size 16, primitive 19: 16 becomes
            // (16^19)&15 = 3, so expTable[4] = 3.
            value *= 2;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    // Multiplies two field elements through the log and exp tables
    public final int multiply(int a, int b) {
        // logTable[0] is never filled, so zero operands must be handled before any table lookup.
        if (a == 0) {
            return 0;
        }
        if (b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Exponents repeat with period size-1, hence the modulus: in that size-16 field, logs 10
        // and 9 sum to 19, and 19 % 15 = 4 gives expTable[4] = 3.
        return exp[(log[a] + log[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GF(0x");
        stringBuilder.append(Integer.toHexString(this.primitive));
        stringBuilder.append(",");
        stringBuilder.append(this.size);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
