/*
 * Immutable value holder for one pricing phase of an offer: display price, numeric amount,
 * currency code, cycle count, period and recurrence mode. Every field is a nullable reference.
 * equals, hashCode and toString all treat null as an ordinary value, so two phases with the same
 * nulls are equal and hash alike.
 */
package app.billing;

import app.util.NullChecks;

public final class PricingPhase {
    /**
     * Formatted price text; UiTask copies this into MainActivity.pendingMessage.
     */
    public final String price;
    public final Double priceAmount;
    public final String priceCurrencyCode;
    public final Integer billingCycleCount;
    public final String billingPeriod;
    public final Integer recurrenceMode;

    /**
     * The arguments follow the fields' order.
     */
    public PricingPhase(String price, Double priceAmount, String priceCurrencyCode, Integer billingCycleCount, String billingPeriod, Integer recurrenceMode) {
        this.price = price;
        this.priceAmount = priceAmount;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingCycleCount = billingCycleCount;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }

    /**
     * Compares the six fields in declaration order through NullChecks.areEqual, and the first
     * mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PricingPhase)) {
            return false;
        }
        PricingPhase pricingPhase = (PricingPhase) obj;
        if (!NullChecks.areEqual(this.price, pricingPhase.price)) {
            return false;
        }
        if (!NullChecks.areEqual(this.priceAmount, pricingPhase.priceAmount)) {
            return false;
        }
        if (!NullChecks.areEqual(this.priceCurrencyCode, pricingPhase.priceCurrencyCode)) {
            return false;
        }
        if (!NullChecks.areEqual(this.billingCycleCount, pricingPhase.billingCycleCount)) {
            return false;
        }
        if (!NullChecks.areEqual(this.billingPeriod, pricingPhase.billingPeriod)) {
            return false;
        }
        if (!NullChecks.areEqual(this.recurrenceMode, pricingPhase.recurrenceMode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields with the multiplier 31, counting null as 0; the last field is added
     * without a multiplier. With every field null the result is 0. With only recurrenceMode set to
     * 1, it is Integer.valueOf(1).hashCode(), which is 1.
     */
    public final int hashCode() {
        String str = this.price;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double double_ = this.priceAmount;
        int hashCode2 = (hashCode + (double_ == null ? 0 : double_.hashCode())) * 31;
        String str2 = this.priceCurrencyCode;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.billingCycleCount;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.billingPeriod;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num2 = this.recurrenceMode;
        return hashCode5 + (num2 != null ? num2.hashCode() : 0);
    }

    /**
     * String concatenation prints null fields as the word null.
     */
    public final String toString() {
        return "PricingPhase(price=" + this.price + ", priceAmount=" + this.priceAmount + ", priceCurrencyCode=" + this.priceCurrencyCode + ", billingCycleCount=" + this.billingCycleCount + ", billingPeriod=" + this.billingPeriod + ", recurrenceMode=" + this.recurrenceMode + ")";
    }
}
