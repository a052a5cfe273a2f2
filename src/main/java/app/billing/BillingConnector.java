/*
 * Wraps BillingClientWrapper so that every store result reaches the UI through tasks posted to a
 * main-looper Handler. connect opens the connection, reports its outcome, and only on success
 * starts a chain of queries that fills productDetailsMap and collects the purchases already owned.
 * Purchases made after connecting arrive separately through onPurchasesUpdated. productDetailsMap
 * is the shared cache of store details that the queries write.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.helpers.ProductQuery;
import app.listeners.ActivityStatePair;
import app.listeners.MenuRunnable;
import app.common.ProductQueryRequest;
import app.playbilling.BillingClientWrapper;
import app.playbilling.ProductDetailsItem;
import app.playbilling.PurchaseItem;
import app.products.ProductBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The billing service: connects the store client, loads the details of the app's products, finds
 * the purchases already owned and tells its listeners, on the main thread, what it found.
 */
public final class BillingConnector {
    private static final String TAG = "BillingConnector";

    public final ArrayList<ActivityStatePair> listeners = new ArrayList<>();
    public final ArrayList<Object> pendingPurchases = new ArrayList<>();
    public final ArrayList<Object> pendingDetails = new ArrayList<>();
    public final List<String> inAppProducts;
    public final List<String> subsProducts;
    /**
     * Insertion-ordered cache of store details keyed by product id; queryPurchases and the buy
     * path's one-product query both write it, and a later entry for the same id replaces the
     * earlier one.
     */
    public final LinkedHashMap<String, ProductDetailsItem> productDetailsMap = new LinkedHashMap<>();
    public BillingClientWrapper billingClient;
    /**
     * Bound to the main looper, so each result posted through it runs on the UI thread, whatever
     * thread the store callback came on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingConnector(Context context, List<String> inAppProducts, List<String> subsProducts) {
        this.inAppProducts = inAppProducts;
        this.subsProducts = subsProducts;
        this.billingClient = new BillingClientWrapper(context, this::onPurchasesUpdated);
    }

    /** Connects, then runs the query chain: "inapp" details, "subs" details, owned purchases. */
    public void connect() {
        billingClient.startConnection(responseCode -> {
            // Queued before anything the query chain posts, so the listeners learn the connection
            // result first; the flag is true only for OK.
            mainHandler.post(new PurchaseStateTask(this, responseCode == BillingClientWrapper.OK, responseCode));
            if (responseCode == BillingClientWrapper.OK) {
                new PurchaseQueryTask(this, 0).invoke();
            } else {
                log("Billing setup failed (" + responseCode + ")");
            }
        });
    }

    /** Whether the sku is one of this app's products and the store client is connected. */
    public boolean isSkuReady(String sku) {
        // Both conditions must hold: a known sku with a disconnected client, or a connected client
        // with an unknown sku, gives false.
        return billingClient.isReady() && (inAppProducts.contains(sku) || subsProducts.contains(sku));
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    /** Loads the details of products of one type into productDetailsMap, then calls done. */
    public static void queryPurchases(BillingConnector connector, List products, String type, Function0<Object> done) {
        // An empty list skips the store call but still calls done, so the chain moves on to its
        // next step.
        if (products.isEmpty()) {
            done.invoke();
            return;
        }
        ArrayList<ProductBuilder.Product> list = new ArrayList<>();
        for (Object id : products) {
            ProductBuilder builder = new ProductBuilder(1);
            builder.productId = (String) id;
            builder.productType = type;
            // build() throws IllegalArgumentException if the id or the type is null, and the cast
            // above throws for any entry that is not a String.
            list.add(builder.build());
        }
        ProductQuery query = new ProductQuery(11, false);
        query.setProducts(list);
        connector.billingClient.queryProductDetails(new ProductQueryRequest(query), (responseCode, details) -> {
            if (responseCode == BillingClientWrapper.OK) {
                Map<String, ProductDetails> found = new LinkedHashMap<>();
                for (ProductDetailsItem item : details) {
                    connector.productDetailsMap.put(item.productId, item);
                    // Converts micros to units: a priceAmountMicros of 1990000 gives 1.99.
                    PricingPhase phase = new PricingPhase(item.formattedPrice, item.priceAmountMicros / 1_000_000.0, item.priceCurrencyCode, null, null, null);
                    Offer offer = new Offer(Collections.emptyList(), item.productId, Collections.singletonList(phase), null);
                    found.put(item.productId, new ProductDetails(item.title, item.description, Collections.singletonList(offer)));
                }
                connector.mainHandler.post(new UiTask(connector, found, 0));
            } else {
                connector.log("Product details query failed (" + responseCode + ")");
            }
            // Runs after success and failure alike, so a failed details query does not stop the
            // next step.
            done.invoke();
        });
    }

    /** Finds the owned purchases of both types and hands each to the listeners as restored. */
    public static Object suspendQuery(BillingConnector connector, BillingContinuation continuation) {
        for (String type : new String[]{"inapp", "subs"}) {
            for (PurchaseItem purchase : connector.billingClient.queryPurchases(type)) {
                if (purchase.purchaseState != PurchaseItem.PURCHASED) {
                    continue;
                }
                PurchaseInfo info = connector.toPurchaseInfo(purchase);
                // Subscriptions go to MenuRunnable and one-time products to PremiumUiUpdate; the
                // true flag here, against false in onPurchasesUpdated, marks these as already
                // owned.
                connector.mainHandler.post("subs".equals(type) ? new MenuRunnable(connector, info, true) : new PremiumUiUpdate(connector, info, true));
            }
        }
        return Unit.INSTANCE;
    }

    private void onPurchasesUpdated(int responseCode, List<PurchaseItem> purchases) {
        if (responseCode != BillingClientWrapper.OK) {
            // On a non-OK code this passes null in place of the flag, whereas connect passes true
            // or false.
            mainHandler.post(new PurchaseStateTask(this, null, responseCode));
            return;
        }
        for (PurchaseItem purchase : purchases) {
            mainHandler.post(new PremiumUiUpdate(this, toPurchaseInfo(purchase), false));
        }
    }

    private PurchaseInfo toPurchaseInfo(PurchaseItem purchase) {
        // Fills the fields the store item lacks with fixed values: two empty strings, the app's
        // package name, two fixed booleans and a trailing null.
        return new PurchaseInfo(purchase.purchaseState, "", true, false, purchase.orderId, purchase.originalJson, "proposito.angelical.numerologia", purchase.purchaseTime, purchase.purchaseToken, "", purchase.productId, null);
    }
}
