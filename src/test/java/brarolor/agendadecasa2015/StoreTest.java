/*
 * Tests the store screen, the subscription page, the monthly reminder service and the enabling of
 * the widget. Purchases come from IInAppBillingService.Stub.OWNED, a static set that tests fill
 * and that forgetPurchases clears after each test so ownership does not leak between tests. The
 * subscription's expiry is read from the "OptPrefs" preferences under "expirationDate". It is
 * compared with monthAhead within one minute, because the app and the test read the clock at
 * slightly different moments.
 */
package brarolor.agendadecasa2015;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.android.vending.billing.IInAppBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import brarolor.agendadecasa2015.Activities.MyActivity;
import brarolor.agendadecasa2015.Activities.SubscriptionPage;
import brarolor.agendadecasa2015.Services.setSincronizationAlarm;
import brarolor.agendadecasa2015.Widget.AgendadeCasa;

import static brarolor.agendadecasa2015.FeedTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * The product id whose presence in OWNED counts as a bought subscription.
     */
    private static final String SUBSCRIPTION = "brarolor.assinaturamensal_agendadecasa";
    /**
     * One minute in milliseconds: 60 × 1000 = 60000, the tolerance for comparing times.
     */
    private static final long MINUTE = 60 * 1000;

    @After
    public void forgetPurchases() {
        IInAppBillingService.Stub.OWNED.clear();
    }

    private static SharedPreferences optPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("OptPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns now plus one calendar month, so the gap follows the calendar's month length rather
     * than a fixed number of days.
     */
    private static long monthAhead() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis();
    }

    @Test
    public void storeSendsItsHitAndItsButtonsAndMenuOpenTheirScreens() {
        Loja loja = Robolectric.buildActivity(Loja.class).setup().get();
        // The store logs a screen view under the "Analytics" tag, and ShadowLog keeps those log
        // lines for the check.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.endsWith("screenview Loja")));

        loja.findViewById(R.id.assinatura).performClick();
        assertEquals(SubscriptionPage.class.getName(), shadowOf(loja).getNextStartedActivity().getComponent().getClassName());
        loja.findViewById(R.id.pacote).performClick();
        assertEquals(MyActivity.class.getName(), shadowOf(loja).getNextStartedActivity().getComponent().getClassName());
        shadowOf(loja).clickMenuItem(R.id.back);
        assertEquals(RSSAgendadeCasa.class.getName(), shadowOf(loja).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidTryStoresNoDateAndTipOfTheDaySendsToStore() throws Exception {
        SubscriptionPage page = Robolectric.buildActivity(SubscriptionPage.class).setup().get();
        // The tap happens with nothing in OWNED, so the purchase cannot succeed.
        page.findViewById(R.id.assinar).performClick();

        assertFalse(optPrefs().contains("expirationDate"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Assinatura não realizada"));
        // No service started means that no reminder was scheduled for the failed purchase.
        assertTrue(shadowOf(page).getNextStartedService() == null);

        TipOfTheDay tip = Robolectric.buildActivity(TipOfTheDay.class).setup().get();
        // With no stored expiry the tip screen leaves for the store; await polls because that
        // decision arrives after background work.
        await(() -> shadowOf(tip).peekNextStartedActivity() != null);
        assertEquals(Loja.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownedSubscriptionStoresDateEnablesWidgetAndStartsReminder() {
        IInAppBillingService.Stub.OWNED.add(SUBSCRIPTION);
        // The feed disables the widget on its first run.
        Robolectric.buildActivity(RSSAgendadeCasa.class).setup();
        ComponentName widget = new ComponentName(RuntimeEnvironment.getApplication(), AgendadeCasa.class);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Checks the disabled state first, so that the later ENABLED state proves the purchase
        // changed it.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(widget));

        SubscriptionPage page = Robolectric.buildActivity(SubscriptionPage.class).setup().get();
        page.findViewById(R.id.assinar).performClick();

        long expiration = optPrefs().getLong("expirationDate", 0);
        // A successful purchase stores an expiry about one month ahead.
        assertTrue(Math.abs(expiration - monthAhead()) < MINUTE);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(widget));
        // The null check skips started intents that have no component before comparing class
        // names.
        assertTrue(shadowOf(page).getAllStartedServices().stream().anyMatch(service -> service.getComponent() != null
                && service.getComponent().getClassName().equals(setSincronizationAlarm.class.getName())));
    }

    @Test
    public void reminderPostsNotificationToSubscriptionPageAndStartsAgainInAMonth() {
        // Creating the service is enough for it to post the notification and schedule its next
        // run.
        Robolectric.setupService(setSincronizationAlarm.class);

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Sincronizar novo mes da agenda de Casa", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(SubscriptionPage.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        // The next alarm fires one month ahead and targets this same service, so the reminder
        // keeps repeating monthly.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - monthAhead()) < MINUTE);
        assertTrue(shadowOf(alarm.operation).isServiceIntent());
        assertEquals(setSincronizationAlarm.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
