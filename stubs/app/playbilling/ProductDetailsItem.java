/*
 * Price sits directly here; Play Billing's ProductDetails keeps it in one-time offer details.
 */
package app.playbilling;

/** Stand-in for Play Billing's ProductDetails (not served): one product as the store describes it. */
public final class ProductDetailsItem {
    public final String productId;
    public final String productType;
    public final String title;
    public final String description;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public ProductDetailsItem(String productId, String productType, String title, String description, String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }
}
