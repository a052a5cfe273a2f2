/*
 * Immutable value holder for a product's title, description and offer list, with field-wise
 * equality, hash and toString. UiTask reads the first offer from offers to find a price.
 */
package app.billing;

import app.util.NullChecks;

import java.util.List;

public final class ProductDetails {
    public final String title;
    public final String description;
    public final List offers;

    public ProductDetails(String title, String description, List offers) {
        this.title = title;
        this.description = description;
        this.offers = offers;
    }

    /**
     * Compares title, then description, then offers through NullChecks.areEqual. The offer list
     * compares element by element through Offer.equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetails)) {
            return false;
        }
        ProductDetails productDetails = (ProductDetails) obj;
        if (!NullChecks.areEqual(this.title, productDetails.title)) {
            return false;
        }
        if (!NullChecks.areEqual(this.description, productDetails.description)) {
            return false;
        }
        if (!NullChecks.areEqual(this.offers, productDetails.offers)) {
            return false;
        }
        return true;
    }

    /**
     * A null-safe fold with the multiplier 31 over three fields. With all three null the hash is
     * 0. An empty offers list adds the hash of an empty List, which is 1.
     */
    public final int hashCode() {
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.offers;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductDetails(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", offers=");
        sb.append(this.offers);
        sb.append(")");
        return sb.toString();
    }
}
