package app.playbilling;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.common.ProductQueryRequest;
import app.products.ProductBuilder;

/**
 * Stand-in for Play Billing's BillingClient (not served). It connects at once, describes every
 * product asked for at one fixed price, owns nothing, and answers every purchase flow with
 * "cancelled": the app stays unpaid. Only a test's own call to {@link #givePurchase} adds an owned
 * purchase, kept per application for the run.
 */
public final class BillingClientWrapper {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final String PRICE = "1,99 €";

    /** Setup result of {@link #startConnection}. */
    public interface ConnectionListener {
        void onBillingSetupFinished(int responseCode);
    }

    /** Receives the purchases a purchase flow ended with. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<PurchaseItem> purchases);
    }

    /** Receives the answer to {@link #queryProductDetails}. */
    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(int responseCode, List<ProductDetailsItem> details);
    }

    private static final Map<Context, List<PurchaseItem>> OWNED = new WeakHashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener updatesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClientWrapper(Context context, PurchasesUpdatedListener updatesListener) {
        this.context = context.getApplicationContext();
        this.updatesListener = updatesListener;
    }

    /** For tests only: the store now reports {@code productId} as bought by this app. */
    public static void givePurchase(Context context, String productId) {
        synchronized (OWNED) {
            owned(context.getApplicationContext()).add(new PurchaseItem(productId, "token-" + productId, "GPA.test-" + productId, System.currentTimeMillis()));
        }
    }

    private static List<PurchaseItem> owned(Context app) {
        List<PurchaseItem> list = OWNED.get(app);
        if (list == null) {
            list = new ArrayList<>();
            OWNED.put(app, list);
        }
        return list;
    }

    public void startConnection(ConnectionListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(OK);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetails(ProductQueryRequest request, ProductDetailsResponseListener listener) {
        List<ProductDetailsItem> details = new ArrayList<>();
        for (ProductBuilder.Product product : request.products) {
            details.add(new ProductDetailsItem(product.productId, product.productType, "Premium", "Sin anuncios", PRICE, 1_990_000L, "EUR"));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(OK, details));
    }

    /** The owned purchases of one product type ("inapp" or "subs"), answered at once. */
    public List<PurchaseItem> queryPurchases(String productType) {
        if (!"inapp".equals(productType)) {
            return new ArrayList<>();
        }
        synchronized (OWNED) {
            return new ArrayList<>(owned(context));
        }
    }

    /** Starts a purchase flow; the stand-in store always ends it as cancelled by the user. */
    public int launchBillingFlow(Activity activity, ProductDetailsItem details) {
        mainHandler.post(() -> updatesListener.onPurchasesUpdated(USER_CANCELED, new ArrayList<>()));
        return OK;
    }
}
