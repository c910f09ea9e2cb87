/*
 * Main feed screen that lists blog posts and leads to the other screens. onCreate records a screen
 * view, binds to the Play Store in-app billing service and disables the widget component once per
 * install. It then fills the list from the RSS feed when online, or from the local database when
 * offline. The billing interface, list view, adapter, post array and context live in static
 * fields, so startList and other classes, such as TipOfTheDay's purchase check, read state that
 * this activity's onCreate sets. A tapped row opens PostDescription, or the post link in a web
 * screen on older versions.
 */
package brarolor.agendadecasa2015;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import brarolor.agendadecasa2015.Activities.PostDescription;
import brarolor.agendadecasa2015.Activities.SiteAgendadeCasa;
import brarolor.agendadecasa2015.Adapters.MyAdapter;
import brarolor.agendadecasa2015.Adapters.RssDataController;
import brarolor.agendadecasa2015.DataBase.MyDataBase;
import brarolor.agendadecasa2015.LayoutCustom.PullToRefreshListView;
import brarolor.agendadecasa2015.NoExtentions.InternetConnection;
import brarolor.agendadecasa2015.Propriedades.MyPosts;

public class RSSAgendadeCasa extends Activity {

    private static final String PACKAGE = "brarolor.agendadecasa2015";
    static ListView listView;
    public static MyAdapter itemAdapter;
    public static MyPosts[] listData;
    public static IInAppBillingService mService;
    public static float sAnimatorScale = 1;

    /**
     * Keeps mService in step with the binding: it is set when the Play Store service connects and
     * cleared when it disconnects, so null means billing calls cannot be made yet.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };
    public static Context context;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding happens only while the service is connected; mService stays null if
        // onServiceConnected never ran.
        if (mService != null) {
            unbindService(mServiceConn);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker t = ((AnalyticsApp) getApplication())
                .getTracker(AnalyticsApp.TrackerName.APP_TRACKER);
        t.setScreenName("RssAgendadeCasa");
        t.send(new HitBuilders.ScreenViewBuilder().build());

        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Setting the package makes the intent explicit, which bindService requires for service
        // intents from Android 5.0 on.
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);

        // On first run the widget component is disabled
        if (!preferences.contains("KEY_FIRST_RUN")){
            // Only the presence of the key matters, not its stored false value, so this block runs
            // once until the activity's preferences are cleared; DONT_KILL_APP keeps the process
            // alive while the component state changes.
            PackageManager packageManager = getPackageManager();

            ComponentName componentName = new ComponentName(PACKAGE, "brarolor.agendadecasa2015.Widget.AgendadeCasa");

            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("KEY_FIRST_RUN", false);
            editor.apply();
        }

        setContentView(R.layout.activity_rssagendade_casa);
        // context and listView must be assigned before startList runs, because it reads both
        // static fields.
        context = this;
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
               // position 0 is the pull-to-refresh header
               if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                   // Rows map to listData[position-1]: tapping the first post gives position 1 and
                   // reads listData[0]. The thumbnail's on-screen position and size, along with
                   // the current orientation, are passed so PostDescription receives where the
                   // image was drawn.
                   int[] screenLocation = new int[2];
                   Intent subActivity = new Intent(context, PostDescription.class);
                   ImageView myImage = (ImageView) view.findViewById(R.id.postThumb);

                   myImage.getLocationOnScreen(screenLocation);

                   int orientation = getResources().getConfiguration().orientation;

                   subActivity.putExtra("brarolor.agendadecasa2015.orientation", orientation).
                           putExtra("brarolor.agendadecasa2015.resourceId", listData[position-1].getLink()).
                           putExtra("brarolor.agendadecasa2015.left", screenLocation[0]).
                           putExtra("brarolor.agendadecasa2015.top", screenLocation[1]).
                           putExtra("brarolor.agendadecasa2015.width", myImage.getWidth()).
                           putExtra("brarolor.agendadecasa2015.height", myImage.getHeight()).
                           putExtra("brarolor.agendadecasa2015.description", listData[position-1].getDescription()).
                           putExtra("brarolor.agendadecasa2015.title", listData[position-1].getTitle()).
                           putExtra("brarolor.agendadecasa2015.imageURL", listData[position-1].getImageURL()).
                           putExtra("brarolor.agendadecasa2015.link", listData[position-1].getLink());

                   startActivity(subActivity);
                   // Passing 0, 0 turns off the default window transition for this launch.
                   overridePendingTransition(0, 0);
               } else {
                   // Before Jelly Bean the post link opens in SiteAgendadeCasa instead.
                   Intent it = new Intent(context, SiteAgendadeCasa.class);
                   it.putExtra("URL", listData[position-1].getLink());
                   startActivity(it);
               }

           }
       });

        InternetConnection connection = new InternetConnection();
        // When online, the feed is requested at once and again on every pull-to-refresh; the cast
        // assumes the layout's listView is a PullToRefreshListView.
        if (connection.isConnectingToInternet(this)){
            new RssDataController().execute("http://www.blog.example/feeds/posts/default?alt=rss");
            ((PullToRefreshListView) listView).setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    new RssDataController().execute("http://www.blog.example/feeds/posts/default?alt=rss");
                }
            });
        }else {
            // Offline: show the posts stored in the local database
            MyDataBase db = new MyDataBase(this);
            try {
                // Any exception while reading or showing the stored posts ends in a toast asking
                // for a connection; the database is closed after either outcome.
                listData = db.getAllData();
                startList();
            } catch (Exception e) {
                Toast.makeText(context, "Favor conectar à internet", Toast.LENGTH_LONG).show();
            }
            db.Close();
        }
    }


    public static void startList(){
        // Rebuilds the adapter from the current listData on each call and ends the refresh
        // animation, so it serves both the first load and every refresh; onCreate must have set
        // context and listView first.
        itemAdapter = new MyAdapter(context, R.layout.postitem, listData);
        listView.setAdapter(itemAdapter);
        ((PullToRefreshListView) listView).onRefreshComplete();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.site_agendade_casa, menu);
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent it = new Intent(this, Loja.class);
            startActivity(it);
            result = true;
        } else if (id == R.id.howToDo){
            // The tip screen is started, and the item is still passed to the default handler,
            // whose result is returned.
            Intent it = new Intent(this, TipOfTheDay.class);
            startActivity(it);
            result = super.onOptionsItemSelected(item);
        }else result = super.onOptionsItemSelected(item);

        return result;
    }



}
