/*
 * Precomputes exponent and log tables for a binary finite field of the given size by repeated
 * doubling reduced with the primitive polynomial, so that multiply becomes two table lookups. Each
 * field also owns a shared zero GaloisPoly.
 */
package app.galois;

import strings.StringHelpers;

public final class GaloisField {
    public static final GaloisField FIELD_1033_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_19_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285_256 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301_256 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_4201_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_67_64 = new GaloisField(67, 64, 1);
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPoly zero;

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        // Doubling past size is reduced. In FIELD_19_16 the values run 1, 2, 4, 8, then 16 becomes
        // (19 ^ 16) & 15 = 3.
        for (int index = 0; index < size; index++) {
            this.expTable[index] = value;
            value <<= 1;
            if (value >= size) {
                value = (primitive ^ value) & (size - 1);
            }
        }
        // Zero has no logarithm, so multiply must check for zero operands before any lookup.
        for (int index = 0; index < size - 1; index++) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        new GaloisPoly(this, new int[]{1});
    }

    // Multiplies via the log and exponent tables.
    public final int multiply(int x, int y) {
        // In FIELD_19_16, 8 times 2 adds logs 3 and 1 to get 4, and expTable[4] is 3.
        return (x == 0 || y == 0) ? 0 : this.expTable[(this.logTable[x] + this.logTable[y]) % (this.size - 1)];
    }
}
