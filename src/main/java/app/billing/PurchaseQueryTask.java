package app.billing;

import i3.s_2;
import i3.y_2;

import java.util.List;

/**
 * Two-step chain selected by kind. Kind 0 queries "inapp" purchases and kind 1 queries "subs"
 * purchases. Any other value launches a BillingCoroutine on the owner.
 */
public final class PurchaseQueryTask implements Z2.a_2 {
    public final int kind;
    public final BillingConnector owner;

    public PurchaseQueryTask(BillingConnector billingConnector, int i) {
        this.kind = i;
        this.owner = billingConnector;
    }

    @Override // Z2.a_2
    public final Object b() {
        // Cases 0 and 1 each pass queryPurchases a new task carrying the next kind, so a chain
        // started at 0 names 1, then 2.
        switch (this.kind) {
            case 0:
                BillingConnector billingConnector = this.owner;
                BillingConnector.queryPurchases(billingConnector, (List) billingConnector.inAppProducts, "inapp", new PurchaseQueryTask(billingConnector, 1));
                break;
            case 1:
                BillingConnector billingConnector2 = this.owner;
                BillingConnector.queryPurchases(billingConnector2, (List) billingConnector2.subsProducts, "subs", new PurchaseQueryTask(billingConnector2, 2));
                break;
            default:
                // Every kind other than 0 and 1 lands here, so 2 is the chain's final step.
                s_2.f(s_2.a(y_2.b), new BillingCoroutine(this.owner, null));
                break;
        }
        return O2.i_2.c;
    }
}
