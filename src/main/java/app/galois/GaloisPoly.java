/*
 * Represents a polynomial over a GaloisField as an array that runs from the highest degree down to
 * the constant term. Leading zeros are stripped, so the first entry is nonzero unless the
 * polynomial is zero. Addition XORs aligned terms, and multiplyByMonomial scales and shifts.
 * toString renders coefficients as powers of a through the field's log table.
 */
package app.galois;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * Multiplies by coefficient * x^degree: each coefficient is scaled in the field, then degree
     * trailing zeros give the shift. For example, {2, 3} times 1 * x^2 gives {2, 3, 0, 0}. A zero
     * coefficient returns the field's shared zero.
     */
    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            int[] product = new int[(degree + length)];
            for (int index = 0; index < length; index++) {
                product[index] = this.field.multiply(this.coefficients[index], coefficient);
            }
            return new GaloisPoly(this.field, product);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        int length = this.coefficients.length;
        // Walks from the highest degree down to 0, skipping zero terms and omitting a coefficient
        // of 1 except on the constant term. In FIELD_19_16, {1, 0, 3} prints as x^2 + a^4, since
        // logTable[3] is 4.
        while (true) {
            length--;
            if (length < 0) {
                return sb.toString();
            }
            int coefficient = getCoefficient(length);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (length == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int log = galoisField.logTable[coefficient];
                    if (log == 0) {
                        sb.append('1');
                    } else if (log != 1) {
                        sb.append("a^");
                        sb.append(log);
                    } else {
                        sb.append('a');
                    }
                }
                if (length == 0) {
                    continue;
                } else if (length == 1) {
                    sb.append('x');
                } else {
                    sb.append("x^");
                    sb.append(length);
                }
            }
        }
    }

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Only arrays longer than one with a zero first entry are trimmed. An all-zero array
        // collapses to {0}, the single zero form that isZero relies on.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients.
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            this.coefficients = new int[(length - firstNonZero)];
            int[] trimmed = this.coefficients;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            return;
        }
        // Otherwise the caller's array is kept as the coefficients, without a copy.
        this.coefficients = coefficients;
    }

    public final GaloisPoly add(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            // Swaps so that larger is the longer array; with equal lengths the swap makes no
            // difference.
            if (larger.length <= smaller.length) {
                int[] temp = larger;
                larger = smaller;
                smaller = temp;
            }
            int[] sum = new int[larger.length];
            // Lower degrees sit at the end, so the arrays align from the right: {1, 2, 3} + {5, 6}
            // gives {1, 2^5, 3^6} = {1, 7, 5}. If the leading terms cancel, the constructor trims
            // the result.
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int index = lengthDiff; index < larger.length; index++) {
                sum[index] = smaller[index - lengthDiff] ^ larger[index];
            }
            return new GaloisPoly(this.field, sum);
        }
    }

    public final int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degree 0 is the last entry, so degree must lie between 0 and length - 1.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final boolean isZero() {
        // Relies on the trimming invariant: only the zero polynomial starts with 0.
        return this.coefficients[0] == 0;
    }
}
