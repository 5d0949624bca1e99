// Stand-in for com.android.billingclient.api.BillingClient in this build: no real billing service.
// It always answers "not paid": setup succeeds, no purchases are owned, every requested product is
// listed, and launchBillingFlow fails with BILLING_UNAVAILABLE, so no purchase ever completes.
// All answers are posted on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

public class BillingClient {
    /**
     * Test hook. When non-null, Builder.build() returns what it makes (for example a subclass of
     * this class that answers "paid"). It is null by default and nothing in this build sets it.
     */
    public static BiFunction<Context, PurchasesUpdatedListener, BillingClient> factory;

    protected final Context context;
    protected final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    protected BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        post(() -> listener.onQueryPurchasesResponse(ok(), new ArrayList<>()));
    }

    /** Answers one ProductDetails per requested product, in request order. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            List<ProductDetails.SubscriptionOfferDetails> offers = ProductType.SUBS.equals(product.getProductType())
                    ? Collections.singletonList(new ProductDetails.SubscriptionOfferDetails("offer-" + product.getProductId()))
                    : null;
            details.add(new ProductDetails(product.getProductId(), offers));
        }
        post(() -> listener.onProductDetailsResponse(ok(), details));
    }

    /** Never starts a purchase; the PurchasesUpdatedListener is not called. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available in this build");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            BiFunction<Context, PurchasesUpdatedListener, BillingClient> hook = factory;
            return hook != null ? hook.apply(context, listener) : new BillingClient(context, listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
