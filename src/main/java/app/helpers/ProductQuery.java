package app.helpers;

import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.consent.ConsentError;
import app.listeners.MainConsentListener;
import proposito.angelical.numerologia.MainActivity;

/**
 * Two roles, chosen by the constructor: with (kind, flag) it collects the products of a product
 * details query; with (activity, kind) it handles a consent form that failed to load the way a
 * failed consent update is handled.
 */
public final class ProductQuery implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;
    public final MainActivity activity;
    public List products;

    public ProductQuery(int kind, boolean unused) {
        this.kind = kind;
        this.activity = null;
    }

    public ProductQuery(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Keeps a read-only copy of the list; an empty list leaves products unset. */
    public void setProducts(List list) {
        products = list.isEmpty() ? null : Collections.unmodifiableList(new ArrayList<>(list));
    }

    @Override
    public void onConsentFormLoadFailure(ConsentError formError) {
        new MainConsentListener(activity, kind).onConsentInfoUpdateFailure(formError);
    }
}
