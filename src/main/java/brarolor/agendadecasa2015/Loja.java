/*
 * Store screen that offers the subscription and the package content. On creation it sends a "Loja"
 * screen view through the application's app tracker, but only when Google Play services reports
 * success. Its menu returns to the feed screen. Two click handlers open SubscriptionPage or
 * MyActivity on Android 4.0 (API 14) and later, and show a long toast instead on older versions.
 */
package brarolor.agendadecasa2015;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;

import brarolor.agendadecasa2015.Activities.MyActivity;
import brarolor.agendadecasa2015.Activities.SubscriptionPage;

public class Loja extends Activity {

    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loja);

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int playServicesStatus = googleApiAvailability.isGooglePlayServicesAvailable(this);
        // Any status other than SUCCESS skips the analytics hit and asks Play services for its
        // error dialog, with request code 0.
        if(playServicesStatus == ConnectionResult.SUCCESS) {

            Tracker t = ((AnalyticsApp) getApplication())
                    .getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
            t.setScreenName("Loja");
            t.send(new HitBuilders.ScreenViewBuilder().build());

        } else googleApiAvailability.getErrorDialog(this,playServicesStatus,0);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.loja, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The back item starts a new RSSAgendadeCasa instead of finishing this activity and
        // reports the event as handled; every other item goes to the default handling.
        if (item.getItemId() == R.id.back) {
            Intent i = new Intent(this, RSSAgendadeCasa.class);
            startActivity(i);
            result = true;
        }
        else result = super.onOptionsItemSelected(item);

        return result;
    }

    /**
     * The View parameter gives this method the signature Android requires for handlers named in a
     * layout's onClick attribute; its version check is the same as in abrirPacote.
     */
    public void AssinarAgendaCasa(View view) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Intent i = new Intent(this, SubscriptionPage.class);
                startActivity(i);
                }
            else Toast.makeText(getApplicationContext(), "Desculpe mas a para acessar este conteúdo é necessário Android 4.0 ou superior",
                    Toast.LENGTH_LONG).show();

    }


    public void abrirPacote(View view) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Intent i = new Intent(this, MyActivity.class);
            startActivity(i);
        }
        else Toast.makeText(getApplicationContext(), "Desculpe mas a para acessar este conteúdo é necessário Android 4.0 ou superior",
                Toast.LENGTH_LONG).show();
    }

    private enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
}
