/*
 * onCreate sets up the billing helper, the Assinar button launches the purchase, and
 * mPurchaseFinishedListener handles the outcome. onActivityResult routes the store screen's result
 * back to the helper, which then calls that listener. onDestroy disposes the helper and nulls it,
 * and the listener checks for that. Setup failures and failed purchases are only reported as
 * toasts.
 */
package brarolor.agendadecasa2015.Activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

import brarolor.agendadecasa2015.R;
import brarolor.agendadecasa2015.Services.setSincronizationAlarm;
import brarolor.agendadecasa2015.Widget.AgendadeCasa;
import brarolor.agendadecasa2015.util.IabHelper;
import brarolor.agendadecasa2015.util.IabResult;
import brarolor.agendadecasa2015.util.Purchase;

/**
 * Buys the monthly subscription. A successful purchase stores the expiration date one month
 * ahead, enables the widget and starts the monthly reminder.
 */
public class SubscriptionPage extends Activity {

    /**
     * SKU that TipOfTheDay looks for among the owned items.
     */
    static final String ASSINATURA_MENSAL = "brarolor.assinaturamensal_agendadecasa";
    protected final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    IabHelper iabHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_page);

        iabHelper = new IabHelper(this, base64EncodedPublicKey);
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                // Only a failure is acted on; a successful setup needs nothing more before
                // Assinar.
                if (result.isFailure()) {
                    Toast.makeText(SubscriptionPage.this, "Loja indisponível: " + result.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void Assinar(View view) {
        // 10001 is the request code passed on for the purchase screen's result.
        iabHelper.launchPurchaseFlow(this, ASSINATURA_MENSAL, 10001, mPurchaseFinishedListener, "");
    }

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Rejects a failed result, a helper already disposed by onDestroy, or a purchase of
            // another SKU, and each case shows the result's message.
            if (result.isFailure() || iabHelper == null || !purchase.getSku().equals(ASSINATURA_MENSAL)) {
                Toast.makeText(SubscriptionPage.this, "Assinatura não realizada: " + result.getMessage(),
                        Toast.LENGTH_LONG).show();
                return;
            }
            // Calendar.add clamps the day, so a purchase on day 31 of a month expires on the last
            // day of a shorter next month.
            Calendar expiration = Calendar.getInstance();
            expiration.add(Calendar.MONTH, 1);
            // Stored as milliseconds in the private OptPrefs file under expirationDate.
            getSharedPreferences("OptPrefs", MODE_PRIVATE).edit()
                    .putLong("expirationDate", expiration.getTimeInMillis()).apply();

            // Enables the AgendadeCasa component without killing the app process.
            getPackageManager().setComponentEnabledSetting(new ComponentName(SubscriptionPage.this, AgendadeCasa.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            startService(new Intent(SubscriptionPage.this, setSincronizationAlarm.class));
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that the helper does not claim go to the default handling.
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        // Nulled so a late purchase callback can see that the helper is gone.
        iabHelper = null;
    }
}
