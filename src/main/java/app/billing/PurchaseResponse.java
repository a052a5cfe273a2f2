package app.billing;

import java.util.List;

import app.playbilling.BillingClientWrapper;
import app.playbilling.ProductDetailsItem;

/**
 * Receives the one-product query of the buy path: caches the details under the sku and completes
 * the purchase callback with them, or with null when the store found none.
 */
public final class PurchaseResponse implements BillingClientWrapper.ProductDetailsResponseListener {
    public final int kind;
    public final BillingConnector connector;
    public final PurchaseCallback callback;
    public final String sku;

    public PurchaseResponse(BillingConnector connector, PurchaseCallback callback, String sku, int kind) {
        this.kind = kind;
        this.connector = connector;
        this.callback = callback;
        this.sku = sku;
    }

    @Override
    public void onProductDetailsResponse(int responseCode, List<ProductDetailsItem> details) {
        if (responseCode != BillingClientWrapper.OK || details.isEmpty()) {
            connector.log("buy. Product details query failed (" + responseCode + ")");
            callback.complete(null);
            return;
        }
        ProductDetailsItem item = details.get(0);
        connector.productDetailsMap.put(sku, item);
        callback.complete(item);
    }
}
