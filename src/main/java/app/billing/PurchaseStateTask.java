/*
 * Runnable that, for the owning BillingConnector, touches listeners and then looks at a pending
 * list. Kind 0, from the PurchaseInfo constructor, walks the listeners and then pendingPurchases.
 * Kind 1, from the boolean constructor, looks only at pendingDetails. When the pending lists are
 * empty, each branch just returns.
 */
package app.billing;

import app.listeners.ActivityStatePair;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseStateTask implements Runnable {
    public final int kind;
    public final BillingConnector owner;

    public PurchaseStateTask(BillingConnector billingConnector, PurchaseInfo purchaseInfo, Integer num) {
        this.kind = 0;
        this.owner = billingConnector;
    }

    public PurchaseStateTask(BillingConnector billingConnector, boolean z, int i) {
        this.kind = 1;
        this.owner = billingConnector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterator it;
        switch (this.kind) {
            case 0:
                BillingConnector billingConnector = this.owner;
                ArrayList listeners = (ArrayList) billingConnector.listeners;
                // The size is read once. Each getClass() call dereferences its entry, so a null
                // listener throws NullPointerException.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((ActivityStatePair) listener).getClass();
                }
                it = ((ArrayList) billingConnector.pendingPurchases).iterator();
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new ClassCastException();
                }
                return;
            default:
                it = ((ArrayList) this.owner.pendingDetails).iterator();
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new ClassCastException();
                }
                return;
        }
    }
}
