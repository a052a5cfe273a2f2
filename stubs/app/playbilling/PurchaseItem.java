/*
 * An owned product, always PURCHASED; Play Billing's Purchase may also be PENDING.
 */
package app.playbilling;

/** Stand-in for Play Billing's Purchase (not served): one owned product. */
public final class PurchaseItem {
    public static final int PURCHASED = 1;

    public final String productId;
    public final String purchaseToken;
    public final String orderId;
    public final long purchaseTime;
    public final int purchaseState;
    public final String originalJson;

    public PurchaseItem(String productId, String purchaseToken, String orderId, long purchaseTime) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = PURCHASED;
        this.originalJson = "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}";
    }
}
