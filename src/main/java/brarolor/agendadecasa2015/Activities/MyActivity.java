/*
 * An activity that unlocks a calendar-sync feature through an in-app purchase and then writes a
 * bundled list of household tasks into the phone's calendar. onCreate starts the billing helper
 * and, once setup succeeds, queries the inventory. Owning the semester SKU enables the sync
 * button; otherwise a dialog that cannot be dismissed offers to buy it or to return to the store.
 * Syncing reads the XML resource into Atividades objects on a background task and inserts one
 * event per task per day, with an optional reminder. The shared iabHelper is created in onCreate
 * and disposed and nulled in onDestroy, and the callbacks check it for null.
 */
package brarolor.agendadecasa2015.Activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.IOException;
import java.security.PublicKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import brarolor.agendadecasa2015.LayoutCustom.MyDialogBut;
import brarolor.agendadecasa2015.Loja;
import brarolor.agendadecasa2015.Propriedades.Atividades;
import brarolor.agendadecasa2015.R;
import brarolor.agendadecasa2015.util.IabHelper;
import brarolor.agendadecasa2015.util.IabResult;
import brarolor.agendadecasa2015.util.Inventory;
import brarolor.agendadecasa2015.util.Purchase;
import brarolor.agendadecasa2015.util.Security;

public class MyActivity extends Activity {


    /**
     * Created anew on each showAgenda call, shown before the background sync and dismissed after
     * it.
     */
    ProgressDialog progressBar;
    /**
     * Enabled only from the inventory or purchase callbacks once the semester SKU is found to be
     * owned or bought.
     */
    Button sincronizar;
    IabHelper iabHelper;

    /**
     * Its text is used as minutes inside an ISO 8601 duration, so "30" becomes "PT30M".
     */
    EditText xmlDuration;
    /**
     * Holds the "H:mm" text written by ShowTimePicker, which SincronizarAgenda later parses as the
     * start time of every event.
     */
    TextView xmlTimeChoosed;
    CheckBox xmlReminder;
    TextView xmlPickTimeText;
    EditText xmlReminderTime;
    TextView xmlPickTimeMinuts;
    /**
     * Product ID that the inventory check looks for and that lunchPurchase buys.
     */
    String segundSemestre2014 = "com.tecarch.07to12";
    protected final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        sincronizar = (Button) findViewById(R.id.sincronizar);

        // Setup runs asynchronously. The inventory is queried only on success, so on a failed
        // setup neither the button nor the block dialog changes.
        iabHelper = new IabHelper(this, base64EncodedPublicKey);
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    // IAB is set up, check what the user already owns
                    iabHelper.queryInventoryAsync(mGotInventoryListener);
                }
            }
        });

        xmlDuration = (EditText) findViewById(R.id.xmlDuration);
        xmlTimeChoosed = (TextView) findViewById(R.id.xmlTimeChoosed);
        xmlReminder = (CheckBox) findViewById(R.id.xmlReminder);
        xmlPickTimeText = (TextView) findViewById(R.id.xmlPickTimeText);
        xmlReminderTime = (EditText) findViewById(R.id.xmlReminderTime);
        xmlPickTimeMinuts = (TextView) findViewById(R.id.xmlPickTimeMinuts);
        // The reminder fields are only read when the box is checked, so disabling them just
        // mirrors that rule in the UI.
        xmlReminder.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xmlPickTimeText.setEnabled(true);
                    xmlReminderTime.setEnabled(true);
                    xmlPickTimeMinuts.setEnabled(true);
                } else {
                    xmlPickTimeText.setEnabled(false);
                    xmlReminderTime.setEnabled(false);
                    xmlPickTimeMinuts.setEnabled(false);
                }

            }
        });
    }

    /**
     * Opens at 19:00 in 24-hour mode. A choice of 7 and 5 is written as "7:05", the text the sync
     * parses with its HH:mm pattern.
     */
    public void ShowTimePicker(View v) {
        TimePickerDialog tpd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                xmlTimeChoosed.setText(hourOfDay + ":" + pad(minute));
            }
        }, 19, 00, true);
        tpd.show();
    }

    /**
     * Zero-pads to two digits for the minute display, so 5 gives "05" and 12 stays "12".
     */
    public String pad(int input) {
        String str;
        if (input >= 10) {
            str = Integer.toString(input);
        } else {
            str = "0" + Integer.toString(input);
        }
        return str;
    }

    /**
     * Removes every provider event whose organizer equals the literal the sync writes, so only
     * events created here match. The toast appears whatever the deleted count.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void DeletarTodasAtividades(View view) {
        ContentResolver cr = getContentResolver();
        cr.delete(CalendarContract.Events.CONTENT_URI, "organizer =?",
                new String[]{"Agenda de Casa"});
        Toast.makeText(MyActivity.this, "Event Deleted Successfully",
                Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Purchase flows here use request code 10. Results the billing helper does not consume go
        // to the default handling.
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The SKU comes straight from the package dialog. Request code 10 ties the result back through
     * onActivityResult.
     */
    public void buysegundosemestre(String pKey) {
        iabHelper.launchPurchaseFlow(this, pKey, 10, mPurchaseFinishedListener, "\u00e7olahrfgoairhopgha");
    }

    public void SincronizarAgenda(View view) {
        showAgenda();
    }

    /**
     * The string the dialog reports is passed on unchanged as the SKU to buy.
     */
    public void EscolherPacote(View view) {
        MyDialogBut dialog = new MyDialogBut(this);
        dialog.setDialogResult(new MyDialogBut.OnMyDialogResult() {
            public void finish(String result) {
                buysegundosemestre(result);
            }
        });
        dialog.show();
    }

    /**
     * Enables sync only for a non-failed result whose SKU equals the semester SKU. The null check
     * covers callbacks that arrive after onDestroy has cleared the helper.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            if (!result.isFailure() && iabHelper != null
                    && purchase.getSku().equals(segundSemestre2014)) {
                sincronizar.setEnabled(true);
            }
        }
    };

    /**
     * Three outcomes lead to the block dialog: a disposed helper, a failed query, or an inventory
     * without the semester SKU.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {
            if (iabHelper == null) {
                showBlockPopUp();

            } else {
                if (result.isFailure()) {
                    showBlockPopUp();

                } else {// Check if purchase was successful for our pack item
                    if (inventory.hasPurchase(segundSemestre2014)) {
                        sincronizar.setEnabled(true);
                    } else
                        showBlockPopUp();

                }
            }
        }
    };

    /**
     * Not cancelable, so the user must pick: the negative button opens the store screen and the
     * positive one starts the semester purchase.
     */
    private void showBlockPopUp() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title

        alertDialog.setTitle("Adquira o Pacote Semestral");

        // Setting Dialog Message

        alertDialog.setMessage("O pacote Agenda de Casa possui um roteiro simples e pr\u00e1tico de limpeza di\u00e1ria que \u00e9 sincronizado com o calend\u00e1rio de seu celular.\nV\u00e1lido para o 2\u00ba semestre de 2014");

        alertDialog.setCancelable(false);

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("Voltar",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        VoltarParaLoja();
                    }
                });
        alertDialog.setPositiveButton("Avan\u00e7ar",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        lunchPurchase();
                    }
                });

        alertDialog.show();

    }

    private void VoltarParaLoja() {
        Intent i = new Intent(this, Loja.class);
        startActivity(i);
    }

    private void lunchPurchase() {
        iabHelper.launchPurchaseFlow(this, segundSemestre2014, 10, mPurchaseFinishedListener, "\u00e7olahrfgoairhopgha");
    }

    /**
     * onPreExecute shows the dialog on the UI thread, the sync runs off it, and onPostExecute
     * dismisses it once the sync returns.
     */
    private void showAgenda() {


        progressBar = new ProgressDialog(this);
        progressBar.setTitle("Sincronizando");
        progressBar.setMessage("O pacote de dados est\u00e1 sendo sincronizando com sua agenda");
        progressBar.setCancelable(false);
        progressBar.setIndeterminate(true);

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                progressBar.show();
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                // Toast needs a Looper on the calling thread, so this background thread prepares
                // one before the sync shows its per-day error toasts; a reused pool thread has one.
                if (Looper.myLooper() == null) Looper.prepare();
                SincronizarAgenda();

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (progressBar != null) {
                    progressBar.dismiss();
                }
            }
        };

        // The task ignores its arguments, so a null varargs array is enough.
        task.execute((Void[]) null);
    }


    /**
     * Returns 0 in every case. If reading the XML fails, the exception is printed and the empty
     * list leaves nothing inserted.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public int SincronizarAgenda() {
        List<Atividades> agenda = new ArrayList<Atividades>();

        try {
            agenda = getXmlFile(this);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Duration and start time are read once and shared by every task and day.
        String duration = "PT" + xmlDuration.getText() + "M";
        String hour = xmlTimeChoosed.getText().toString();

        for (Atividades ac : agenda) {
            // The calendar list is queried again for each task. If the provider returns no rows,
            // calIds stays empty and indexing it throws inside the per-day try, which reports it
            // as a toast.
            int[] calIds = {};

            String[] projection = new String[]{"_id", "account_name"};
            String calendarUriBase = "content://com.android.calendar/calendars";

            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(Uri.parse(calendarUriBase), projection, null, null, null);

            if (cursor.moveToFirst()) {
                String[] calNames = new String[cursor.getCount()];
                calIds = new int[cursor.getCount()];
                // Copies the id and account-name columns row by row, but only the first id is used
                // below.
                for (int i = 0; i < calNames.length; i++) {
                    calIds[i] = cursor.getInt(0);
                    calNames[i] = cursor.getString(1);
                    cursor.moveToNext();
                }
            }
            cursor.close();

            // Each day string must fit "dd/MM" after the current year is prefixed and the chosen
            // hour appended. In 2014, "05/08" with "19:00" becomes "2014 05/08 19:00", that is 5
            // August at 19:00 local time.
            String[] datas = ac.getDias();
            for (String data : datas) {
                try {
                    ContentValues values = new ContentValues();
                    Calendar calendar = Calendar.getInstance();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy dd/MM HH:mm");

                    // If parsing fails, date stays null and setTime throws. The outer catch logs
                    // it and shows a toast, skipping only this day.
                    Date date = null;
                    try {
                        date = sdf.parse(calendar.get(Calendar.YEAR) + " " + data + " " + hour);
                    } catch (ParseException e) {
                    }
                    calendar.setTime(date);
                    values.put(CalendarContract.Events.DTSTART, calendar.getTimeInMillis());


                    values.put(CalendarContract.Events.DURATION, duration);

                    values.put(CalendarContract.Events.TITLE, ac.getTarefas());
                    values.put(CalendarContract.Events.ORGANIZER, "Agenda de Casa");
                    values.put(CalendarContract.Events.EVENT_COLOR, Color.rgb(252, 179, 246));
                    values.put(CalendarContract.Events.DESCRIPTION, ac.getDescription());
                    // The event goes into the first calendar row the provider returned.
                    values.put(CalendarContract.Events.CALENDAR_ID, calIds[0]);

                    // The provider requires a timezone on insert, and the device default keeps
                    // DTSTART in local time.
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                    Uri event = cr.insert(CalendarContract.Events.CONTENT_URI, values);

                    if (xmlReminder.isChecked()) {
                        ContentValues values1 = new ContentValues();
                        // The new event's id is the last segment of the returned URI. Non-numeric
                        // reminder text throws after the event is already inserted, leaving that
                        // event without a reminder.
                        long eventID = Long.parseLong(event.getLastPathSegment());
                        values1.put(CalendarContract.Reminders.EVENT_ID, eventID);
                        values1.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        values1.put(CalendarContract.Reminders.MINUTES, Integer.parseInt(xmlReminderTime.getText().toString()));
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, values1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MyActivity.this, "Exception: "+e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }


        }
        return 0;
    }

    /**
     * Walks the resource with a pull parser. A single Atividades is filled until its closing
     * tarefa tag, then added to the list and replaced. Day texts collect in a list that restarts
     * at each tarefa tag. Each item text inside description is added with a leading tab and a
     * trailing newline.
     */
    private List<Atividades> getXmlFile(Activity a) throws XmlPullParserException, IOException {
        Resources res = a.getResources();
        List<Atividades> Agenda = new ArrayList<>();
        XmlResourceParser xpp = res.getXml(R.xml.agenda);
        // Steps past START_DOCUMENT so the loop starts at the first real event.
        xpp.next();
        int eventType = xpp.getEventType();
        Atividades tarefa = new Atividades();
        StringBuffer stringBuffer = null;
        List<String> tarefas = new ArrayList<>();

        while (eventType != XmlPullParser.END_DOCUMENT) {

            if (eventType == XmlPullParser.START_TAG) {

                String s = xpp.getName();
                if (s.equals("tarefa")) {
                    tarefas = new ArrayList<>();
                    //<tarefa name="Limpeza banheiro">
                    tarefa.setTarefas(xpp.getAttributeValue(null, "name"));
                } else if (s.equals("dia")) {
                    //<dia>SEG</dia>
                    tarefas.add(xpp.nextText());
                } else if (s.equals("description")) {
                    //<description>
                    stringBuffer = new StringBuffer();
                } else if (s.equals("item")) {
                    //<item>- Limpe todo box do banheiro (paredes, azulejos, vidro, acessório da cortina),</item>
                    stringBuffer.append("\t" + xpp.nextText() + "\n");
                }

            }
            // END_TAG is checked after START_TAG because nextText inside the START_TAG branch
            // advances the parser to the matching end tag.
            if (eventType == XmlPullParser.END_TAG) {
                String s = xpp.getName();
                if (s.equals("description")) {
                    tarefa.setDescription(stringBuffer.toString());
                    stringBuffer = null;
                }
                if (s.equals("tarefa")) {
                    // Days are frozen into an array only when the task closes, after every dia tag
                    // has been read.
                    tarefa.setDias(tarefas.toArray(new String[tarefas.size()]));
                    Agenda.add(tarefa);
                    tarefa = new Atividades();
                }
            }
            // Advances to the next parser event. The loop ends at END_DOCUMENT, after which the
            // parser is closed.
            eventType = xpp.next();
        }
        xpp.close();

        return Agenda;
    }

    public void queryOwned() {

    }

    /**
     * Returns false when any of the three strings is empty. Otherwise it builds the key from
     * base64 and checks the signature over the signed data using the Security helper.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }

        PublicKey key = Security.generatePublicKey(base64PublicKey);
        return Security.verify(key, signedData, signature);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing and then nulling the helper makes any billing callback that arrives late take
        // its null-guarded path.
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        iabHelper = null;
    }

}
