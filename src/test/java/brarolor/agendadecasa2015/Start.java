/*
 * Prints what the launcher screen shows, for inspection from the command line. main runs this
 * class through JUnitCore, prints the trace of each failure and exits with 0 on success and 1
 * otherwise. The start test registers the calendar provider and resolves the manifest's launch
 * intent. It then builds that activity, waits up to ten seconds for the feed adapter, lays out the
 * content at 1080 by 1920, and prints the title, every non-empty TextView in depth-first order and
 * each options-menu title.
 */
package brarolor.agendadecasa2015;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.calendar.CalendarProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric, the app's host here, starts the manifest's MAIN/LAUNCHER activity, and
 * this prints what its screen shows, its texts and its options menu's titles.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Registers the provider under the "com.android.calendar" authority before launch, so the
        // launched screen can resolve that authority.
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class is loaded by the name in the launch intent, so the test follows
        // whatever the manifest marks as launcher.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The feed downloads off the UI thread; its posts are listed when it ends.
        for (int i = 0; i < 100 && RSSAgendadeCasa.itemAdapter == null; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        View root = activity.findViewById(android.R.id.content);
        // Exact measure specs followed by layout make list views create their child rows, which
        // they do not have before layout, so print can reach their texts.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getTitle() + " ==");
        print(root);
        // RoboMenu collects the items that onCreateOptionsMenu adds, without needing an action
        // bar.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        System.out.println("== menu ==");
        for (int i = 0; i < menu.size(); i++) System.out.println(menu.getItem(i).getTitle());
    }

    private static void print(View view) {
        // Only TextViews with non-empty text are printed; ViewGroups are then walked child by
        // child, so nested rows appear in screen order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
