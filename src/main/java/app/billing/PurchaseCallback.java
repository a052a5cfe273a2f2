package app.billing;

import app.playbilling.ProductDetailsItem;
import proposito.angelical.numerologia.MainActivity;

/**
 * The end of the buy path: with product details it launches the store's purchase flow for the
 * activity, without them it only logs.
 */
public final class PurchaseCallback {
    public final int kind;
    public final BillingConnector connector;
    public final MainActivity activity;

    public PurchaseCallback(BillingConnector connector, MainActivity activity, int kind) {
        this.kind = kind;
        this.connector = connector;
        this.activity = activity;
    }

    public void complete(ProductDetailsItem details) {
        if (details == null) {
            connector.log("buy. No product details to launch the purchase flow with.");
            return;
        }
        connector.billingClient.launchBillingFlow(activity, details);
    }
}
