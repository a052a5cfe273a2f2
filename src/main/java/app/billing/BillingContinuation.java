package app.billing;

public final class BillingContinuation extends T2.b_2 {
    public BillingConnector billingClient;
    public Object value;
    public int labelFlags;
    public final BillingConnector billing;

    public BillingContinuation(BillingConnector billingConnector, T2.b_2 completion) {
        super(completion);
        this.billing = billingConnector;
    }

    /**
     * Stores the resumed value and sets the sign bit of labelFlags, then re-enters suspendQuery
     * with this same object.
     */
    @Override
    public final Object g(Object obj) {
        this.value = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return BillingConnector.suspendQuery(this.billing, this);
    }
}
