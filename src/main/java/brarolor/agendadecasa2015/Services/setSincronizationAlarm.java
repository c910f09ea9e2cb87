/*
 * A started service that posts a notification opening SubscriptionPage and schedules a one-shot
 * alarm a calendar month ahead. The alarm starts this same service. When the service is not
 * running at that moment, onCreate runs again, so the notify-and-reschedule cycle repeats.
 * Destroying the service removes the notification, and binding returns a LocalBinder that hands
 * clients this instance.
 */
package brarolor.agendadecasa2015.Services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.Calendar;

import brarolor.agendadecasa2015.Activities.SubscriptionPage;
import brarolor.agendadecasa2015.R;

public class setSincronizationAlarm extends Service {

    private NotificationManager notificationManager;
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;
    /**
     * The same id is used by notify and cancel, so onDestroy removes exactly the notification
     * posted here.
     */
    private  int NOTIFICATION = 15968;
    private final IBinder mBinder = new LocalBinder();

    @Override
    public void onCreate() {
        Log.d("Notification", "Criada");

        notificationManager = (NotificationManager) this.getSystemService( Context.NOTIFICATION_SERVICE);
        showNotification();
        setAlarm();
    }

    public void setAlarm() {
        alarmManager = (AlarmManager) getSystemService (ALARM_SERVICE);
        Intent intent = new Intent(this, setSincronizationAlarm.class);
        // The intent targets this same service with request code 0, so each call yields a matching
        // PendingIntent, and AlarmManager.set replaces any alarm already pending for it.
        alarmIntent = PendingIntent.getService(this, 0, intent, 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar clamps the day, so a start on January 31 schedules February 28, or 29 in a leap
        // year.
        calendar.add(Calendar.MONTH, 1);
        // RTC does not wake the device; if it is asleep, the alarm is delivered when it next
        // wakes.
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), alarmIntent);
    }

    @Override
    public void onDestroy() {
        // The notification also clears itself when tapped because of setAutoCancel.
        notificationManager.cancel(NOTIFICATION);
    }

    /**
     * Class used for the client Binder.
     */
    public class LocalBinder extends Binder {
        /**
         * The method is package-private, so only code in this package can reach the service
         * through the binder.
         */
        setSincronizationAlarm getService() {
            // Return this instance so clients can call public methods
            return setSincronizationAlarm.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    /**
     * Show a notification while this service is running.
     */
    private void showNotification() {
        Log.d("Notification", "Executada");
        Intent i = new Intent(this, SubscriptionPage.class);
        PendingIntent pi = PendingIntent.getActivity(this, 0, i, 0);

        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notificationcapa)
                .setContentTitle("Sincronizar novo mes da agenda de Casa")
                .setAutoCancel(true)
        .setContentIntent(pi).build();
        notificationManager.notify(NOTIFICATION, notification);
    }
}
