/*
 * Stand-in for the in-app billing helper (the Play Store's billing service is not to be had here).
 * It answers unpaid: setup succeeds, the inventory holds only what IInAppBillingService.Stub.OWNED
 * lists, and a purchase of anything else ends in a failed IabResult. Only a test's own call fills
 * OWNED.
 */
package brarolor.agendadecasa2015.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.IInAppBillingService;

public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    private boolean disposed;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(!disposed, "Inventory refresh"),
                new Inventory(IInAppBillingService.Stub.OWNED));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (!disposed && IInAppBillingService.Stub.OWNED.contains(sku)) {
            listener.onIabPurchaseFinished(new IabResult(true, "Success"), new Purchase(sku));
        } else {
            listener.onIabPurchaseFinished(new IabResult(false, "Compra não realizada"), null);
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        disposed = true;
    }
}
