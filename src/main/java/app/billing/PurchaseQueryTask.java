/*
 * Function0 step in a chain that queries purchases for a BillingConnector. Kind 0 queries in-app
 * products, kind 1 queries subscriptions, and any other kind launches BillingCoroutine on the IO
 * dispatcher. Each query step hands queryPurchases a new task with the next kind, so a chain
 * started at kind 0 leads through kind 1 to kind 2.
 */
package app.billing;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class PurchaseQueryTask implements Function0<Object> {
    public final int kind;
    public final BillingConnector owner;

    public PurchaseQueryTask(BillingConnector billingConnector, int i) {
        this.kind = i;
        this.owner = billingConnector;
    }

    @Override // Function0
    public final Object invoke() {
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
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingCoroutine(this.owner, null));
                break;
        }
        // Every branch returns Unit.INSTANCE, because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
