/*
 * Continuation object that carries a suspended BillingConnector.suspendQuery call from one
 * resumption to the next.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingContinuation extends ContinuationImpl {
    public BillingConnector billingClient;
    public Object value;
    public int labelFlags;
    public final BillingConnector billing;

    public BillingContinuation(BillingConnector billingConnector, ContinuationImpl completion) {
        super(completion);
        this.billing = billingConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result in value and sets the top bit of labelFlags, then re-enters
        // suspendQuery with this same continuation object.
        this.value = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return BillingConnector.suspendQuery(this.billing, this);
    }
}
