/*
 * Mutable carrier for a weight-based order charge: total weight, final weight fee, weight limit
 * and a whole-number fee per unit, each boxed so any of them may be null.
 */
package com.jalroza.centrailized.model.response;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class WeightOrderDetailVO {
    private Integer feePerUnit;
    private Double finalWeightFee;
    private Double totalWeight;
    private Double weightLimit;

    /**
     * The mask 15 is 1 | 2 | 4 | 8, turning all four arguments into null, so a default instance
     * has every field null and every getter can return null.
     */
    public WeightOrderDetailVO() {
        this(null, null, null, null, 15, null);
    }

    public final Integer getFeePerUnit() {
        return this.feePerUnit;
    }

    public final Double getFinalWeightFee() {
        return this.finalWeightFee;
    }

    public final Double getTotalWeight() {
        return this.totalWeight;
    }

    public final Double getWeightLimit() {
        return this.weightLimit;
    }

    public final void setFeePerUnit(Integer feePerUnit) {
        this.feePerUnit = feePerUnit;
    }

    public final void setFinalWeightFee(Double finalWeightFee) {
        this.finalWeightFee = finalWeightFee;
    }

    public final void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public final void setWeightLimit(Double weightLimit) {
        this.weightLimit = weightLimit;
    }

    /**
     * Positional order is totalWeight, finalWeightFee, weightLimit, feePerUnit, not the field
     * order above. Swapping two of the Double arguments still compiles without any error.
     */
    public WeightOrderDetailVO(Double totalWeight, Double finalWeightFee, Double weightLimit, Integer feePerUnit) {
        this.totalWeight = totalWeight;
        this.finalWeightFee = finalWeightFee;
        this.weightLimit = weightLimit;
        this.feePerUnit = feePerUnit;
    }

    // Each bit of mask selects null in place of the matching argument.
    public WeightOrderDetailVO(Double totalWeight, Double finalWeightFee, Double weightLimit, Integer feePerUnit, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : totalWeight, (mask & 2) != 0 ? null : finalWeightFee, (mask & 4) != 0 ? null : weightLimit, (mask & 8) != 0 ? null : feePerUnit);
    }
}
