/*
 * Value holder for a delivery benefit: a free-delivery flag, an amount off and the isAbovePr flag.
 * equals and hashCode both use exactly these three fields, so equal objects hash alike; as the
 * fields are public and mutable, changing one after the object is stored in a hash-based
 * collection changes its hash.
 */
package app.delivery;



import hashing.HashUtils;

public final class BenefitDelivery {
    public boolean isFreeDelivery;
    public int amountOff;
    public boolean isAbovePr;

    public BenefitDelivery() {
        this(false, 0, false);
    }

    @Override
    public final int hashCode() {
        int freeDelivery = isFreeDelivery ? 1 : 0;
        // A true flag gives 31 and false gives 0 before amountOff is mixed in through
        // HashUtils.combine.
        int result = (freeDelivery != 0 ? 1 : freeDelivery) * 31;
        int combined = HashUtils.combine(amountOff, result, 31);
        int abovePr = this.isAbovePr ? 1 : 0;
        // isAbovePr adds 1 when true and nothing when false.
        return combined + (abovePr == 0 ? abovePr : 1);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BenefitDelivery(isFreeDelivery=").append(isFreeDelivery).append(", amountOff=")
                .append(amountOff).append(", isAbovePr=").append(isAbovePr).append(')').toString();
    }

    public BenefitDelivery(boolean isFreeDelivery, int amountOff, boolean isAbovePr) {
        this.isFreeDelivery = isFreeDelivery;
        this.amountOff = amountOff;
        this.isAbovePr = isAbovePr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BenefitDelivery)) {
            return false;
        }
        BenefitDelivery other = (BenefitDelivery) o;
        if (isFreeDelivery != other.isFreeDelivery) {
            return false;
        }
        if (amountOff != other.amountOff) {
            return false;
        }
        return isAbovePr == other.isAbovePr;
    }
}
