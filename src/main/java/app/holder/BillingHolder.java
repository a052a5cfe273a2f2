package app.holder;

import android.content.Context;

import java.util.List;

import app.billing.BillingConnector;

/**
 * The billing facade MainActivity keeps: it creates the connector for the app's products and
 * starts its connection.
 */
public final class BillingHolder {
    public Object connector;

    public BillingHolder(Context context, List<String> inAppProducts, List<String> subsProducts) {
        BillingConnector billingConnector = new BillingConnector(context, inAppProducts, subsProducts);
        connector = billingConnector;
        billingConnector.connect();
    }
}
