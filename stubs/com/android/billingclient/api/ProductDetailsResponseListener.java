// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener in this build: no real billing service.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
