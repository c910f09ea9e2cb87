/*
 * Robolectric tests of MyActivity's semester package screen. They run against a CalendarProvider
 * registered under the com.android.calendar authority and a billing stub whose OWNED set decides
 * which SKUs count as bought. They check the buy popup, that owning the package enables sync, that
 * sync writes events at the picked time with optional reminders, that deletion keeps other
 * organizers' events, and that verifyPurchase accepts only data signed with the matching key.
 */
package brarolor.agendadecasa2015.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.util.Base64;

import com.android.calendar.CalendarProvider;
import com.android.vending.billing.IInAppBillingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Calendar;

import brarolor.agendadecasa2015.Loja;
import brarolor.agendadecasa2015.R;

import static android.os.Looper.getMainLooper;
import static brarolor.agendadecasa2015.FeedTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SemesterTest {

    /**
     * SKU of the semester package; added to OWNED to simulate a purchase and used as the productId
     * in the signed data.
     */
    private static final String PACOTE = "com.tecarch.07to12";
    private ContentResolver calendar;

    @Before
    public void registerCalendar() {
        // Registered before each test so the activity's calendar queries and inserts reach
        // CalendarProvider.
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        calendar = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @After
    public void forgetPurchases() {
        // OWNED is static, so without clearing it one test's purchase would carry into the next.
        IInAppBillingService.Stub.OWNED.clear();
    }

    private static MyActivity start() {
        // setup() takes the activity through create, start, resume and visible, so its startup
        // dialogs are already showing.
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    private Cursor query(String table, String[] columns) {
        // Appends the table name to CalendarContract.CONTENT_URI and orders rows by _id, so
        // moveToFirst reads the lowest id.
        return calendar.query(CalendarContract.CONTENT_URI.buildUpon().appendPath(table).build(), columns, null, null, "_id");
    }

    private int count(String table) {
        // try-with-resources closes the cursor once the count is read.
        try (Cursor cursor = query(table, new String[]{"_id"})) {
            return cursor.getCount();
        }
    }

    @Test
    public void unpaidShowsPopupWhoseButtonsGoBackOrFailToBuy() {
        MyActivity activity = start();
        // Without the package in OWNED, startup shows this popup.
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Adquira o Pacote Semestral", shadowOf(popup).getTitle().toString());

        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted to the main looper before checking.
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.sincronizar.isEnabled());

        // A second activity is started because the first popup is already dismissed; its negative
        // button must open Loja.
        MyActivity again = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Loja.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownedPackageEnablesSync() {
        IInAppBillingService.Stub.OWNED.add(PACOTE);
        assertTrue(start().sincronizar.isEnabled());
    }

    @Test
    public void packageDialogChoiceBuysItsSku() {
        MyActivity activity = start();
        // Owned only after startup, so the sync button turns on through the dialog choice rather
        // than at launch.
        IInAppBillingService.Stub.OWNED.add(PACOTE);

        activity.findViewById(R.id.escolherPacote).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.segundosemestre).performClick();

        assertTrue(activity.sincronizar.isEnabled());
    }

    @Test
    public void syncInsertsEventsAtPickedTimeWithReminders() throws Exception {
        IInAppBillingService.Stub.OWNED.add(PACOTE);
        MyActivity activity = start();
        activity.findViewById(R.id.xmlPickTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The hour has no leading zero, while the minutes keep two digits.
        assertEquals("8:05", activity.xmlTimeChoosed.getText().toString());
        activity.xmlDuration.setText("45");
        activity.xmlReminder.setChecked(true);
        // Checking the reminder box enables its minutes field.
        assertTrue(activity.xmlReminderTime.isEnabled());
        activity.xmlReminderTime.setText("15");

        activity.sincronizar.performClick();
        // Sync completes after the click returns, so the test waits until the progress bar is
        // hidden.
        await(() -> !activity.progressBar.isShowing());

        // Three tasks of six days each in res/xml/agenda.xml.
        assertEquals(18, count("events"));
        try (Cursor event = query("events", new String[]{"title", "description", "dtstart", "duration", "organizer", "calendar_id"})) {
            // The lowest _id is the first event inserted: the bathroom task at the picked 8:05.
            event.moveToFirst();
            assertEquals("Limpeza do banheiro", event.getString(0));
            assertTrue(event.getString(1).startsWith("\t- Limpe todo o box"));
            Calendar expected = Calendar.getInstance();
            expected.set(expected.get(Calendar.YEAR), Calendar.JULY, 6, 8, 5, 0);
            // Calendar.getInstance carries the current milliseconds and set() leaves them alone,
            // so they are zeroed here.
            expected.set(Calendar.MILLISECOND, 0);
            assertEquals(expected.getTimeInMillis(), event.getLong(2));
            // The 45 typed minutes are stored as the duration text PT45M.
            assertEquals("PT45M", event.getString(3));
            assertEquals("Agenda de Casa", event.getString(4));
            assertEquals(1, event.getInt(5));
        }
        try (Cursor reminders = query("reminders", new String[]{"minutes", "method"})) {
            // One reminder per event, each 15 minutes ahead and shown as an alert.
            assertEquals(18, reminders.getCount());
            reminders.moveToFirst();
            assertEquals(15, reminders.getInt(0));
            assertEquals(CalendarContract.Reminders.METHOD_ALERT, reminders.getInt(1));
        }
    }

    @Test
    public void syncWithNoTimePickedInsertsNothingAndNoReminderWhenUnchecked() throws Exception {
        IInAppBillingService.Stub.OWNED.add(PACOTE);
        MyActivity activity = start();
        // No time has been picked yet, so this sync inserts no events.
        activity.sincronizar.performClick();
        await(() -> !activity.progressBar.isShowing());
        assertEquals(0, count("events"));

        // Setting the label's text directly is enough for sync to use 20:00.
        activity.xmlTimeChoosed.setText("20:00");
        activity.sincronizar.performClick();
        await(() -> !activity.progressBar.isShowing());
        assertEquals(18, count("events"));
        // With the reminder box left unchecked, no reminder rows are written.
        assertEquals(0, count("reminders"));
    }

    @Test
    public void deleteLeavesOtherOrganizersEvents() {
        // One event per organizer; the organizer's name also serves as the title.
        for (String organizer : new String[]{"Agenda de Casa", "Outra agenda"}) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.TITLE, organizer);
            values.put(CalendarContract.Events.ORGANIZER, organizer);
            calendar.insert(CalendarContract.Events.CONTENT_URI, values);
        }

        // Deletion removes only the events organized by Agenda de Casa.
        start().findViewById(R.id.deletar).performClick();

        try (Cursor left = query("events", new String[]{"organizer"})) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("Outra agenda", left.getString(0));
        }
    }

    @Test
    public void verifyPurchaseAcceptsOnlyDataSignedWithTheKeysPair() throws Exception {
        // A fresh RSA pair each run; the public key is passed to verifyPurchase Base64-encoded.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
        String data = "{\"productId\":\"" + PACOTE + "\"}";
        // Signs the UTF-8 bytes of the JSON with SHA1withRSA, the scheme that verifyPurchase
        // checks.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes("UTF-8"));
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);

        assertTrue(MyActivity.verifyPurchase(key, data, signature));
        // Changing two characters of the signed data must fail, and so must empty data or an empty
        // signature.
        assertFalse(MyActivity.verifyPurchase(key, data.replace("07", "01"), signature));
        assertFalse(MyActivity.verifyPurchase(key, "", signature));
        assertFalse(MyActivity.verifyPurchase(key, data, ""));
    }
}
