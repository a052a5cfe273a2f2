/*
 * Immutable value holder for an offer: an id, a token, a tag list and a pricing-phase list. It
 * provides field-by-field equality, a hash built with the multiplier 31 and a readable toString.
 * equals and hashCode use the same four fields, so equal offers get equal hashes.
 */
package app.billing;

import app.util.NullChecks;

import java.util.List;

public final class Offer {
    public final String id;
    public final String token;
    public final List tags;
    public final List pricingPhases;

    public Offer(List tags, String id, List pricingPhases, String token) {
        this.id = id;
        this.token = token;
        this.tags = tags;
        this.pricingPhases = pricingPhases;
    }

    /**
     * Fields are compared in declaration order through NullChecks.areEqual, and the first mismatch
     * returns false. The two lists compare by their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) obj;
        if (!NullChecks.areEqual(this.id, offer.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.token, offer.token)) {
            return false;
        }
        if (!NullChecks.areEqual(this.tags, offer.tags)) {
            return false;
        }
        if (!NullChecks.areEqual(this.pricingPhases, offer.pricingPhases)) {
            return false;
        }
        return true;
    }

    /**
     * id, token and tags are each folded in as their hash, or 0 when null, and multiplied by 31 at
     * each step. pricingPhases is added last with no multiplier. For example, with id, token and
     * tags all null the result is just pricingPhases.hashCode().
     */
    public final int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.token;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.tags;
        return this.pricingPhases.hashCode() + ((hashCode2 + (list != null ? list.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Offer(id=");
        sb.append(this.id);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", pricingPhases=");
        sb.append(this.pricingPhases);
        sb.append(")");
        return sb.toString();
    }
}
