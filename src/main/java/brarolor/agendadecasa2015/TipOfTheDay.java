/*
 * Shows the task and tip for today's date, with an optional recipe link. onCreate asks the billing
 * service held in RSSAgendadeCasa.mService for owned subscriptions and sets PurchaseOK.
 * startProgreesBar then runs getTipDay on a background thread behind a non-cancelable progress
 * dialog. getTipDay fills the shared fields dica, receita and mLink, which displayInfo puts on
 * screen and openRecipe uses later. When access has expired and no subscription is owned, the
 * store screen opens instead.
 */
package brarolor.agendadecasa2015;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import brarolor.agendadecasa2015.Activities.SiteAgendadeCasa;
import brarolor.agendadecasa2015.FragmentHowToDo.HowToDo;
import brarolor.agendadecasa2015.Propriedades.Atividades;

public class TipOfTheDay extends Activity {

    ProgressDialog progressBar;
    TextView title, tip, recipe;
    SharedPreferences sharedPreferences;
    String receita, mLink;
    boolean PurchaseOK = false;
    Atividades dica = new Atividades();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_of_the_day);

        sharedPreferences = getSharedPreferences("OptPrefs", MODE_PRIVATE);

        title = (TextView) findViewById(R.id.title);
        tip = (TextView) findViewById(R.id.Dicas);
        recipe = (TextView) findViewById(R.id.cardapio);

        Bundle ownedItems = null;
        try {
            // Uses billing API version 3 with a null continuation token. If mService is null, the
            // call throws NullPointerException; the second catch swallows it, leaving ownedItems
            // null and PurchaseOK false. A RemoteException instead returns before the tip is
            // loaded at all.
            ownedItems = RSSAgendadeCasa.mService.getPurchases(3, getPackageName(), "subs", null);
        } catch (RemoteException e) {
            e.printStackTrace();
            return;
        } catch (Exception ignored) {

        }
        if (ownedItems != null) {
            int response = ownedItems.getInt("RESPONSE_CODE");
            // A response code of 0 means the query succeeded; only then is the SKU list checked
            // for the monthly subscription.
            if (response == 0) {
                ArrayList<String> ownedSkus =
                        ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                if (ownedSkus != null) PurchaseOK = ownedSkus.contains("brarolor.assinaturamensal_agendadecasa");
            }
        }

        startProgreesBar();
    }

    private void startProgreesBar(){
        progressBar = new ProgressDialog(this);
        progressBar.setTitle("Carregando");
        progressBar.setMessage("Sua dica do dia está sendo carregada");
        progressBar.setCancelable(false);
        progressBar.setIndeterminate(true);

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {


            @Override
            protected void onPreExecute() {
                progressBar.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Looper.prepare throws if the thread already has a looper, which can happen
                // because AsyncTask reuses pool threads between tasks.
                if (Looper.myLooper() == null) Looper.prepare();
                try {
                    // A parse or read failure is only logged, so dica keeps its previous value,
                    // the Atividades created with the activity.
                    dica = getTipDay();
                } catch (XmlPullParserException | IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            protected void onPostExecute(Void result) {
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                displayInfo();
            }

        };
            task.execute((Void[]) null);
    }

    private void displayInfo() {
        // A day with no description hides the tip view; the title and recipe text are set either
        // way, and the recipe view shows nothing while receita is null.
        if (dica.getDescription() == null){
            title.setText(dica.getTarefas());
            tip.setVisibility(View.GONE);
            recipe.setText(receita);
        }else {
            title.setText(dica.getTarefas());
            tip.setText(dica.getDescription());
            recipe.setText(receita);
        }
    }

    // Reads today's tip from the yearly XML resource; sends the user to the store when the access has expired
    private Atividades getTipDay() throws XmlPullParserException, IOException {

        // A missing expirationDate defaults to 0, which is always in the past. For example, at = 0
        // with PurchaseOK false opens Loja and returns the new, unfilled Atividades.
        long at = sharedPreferences.getLong("expirationDate",0);
        Calendar cal = Calendar.getInstance();
        Atividades dicaDia = new Atividades();

        if (at < cal.getTimeInMillis() && !PurchaseOK) {
            Intent it = new Intent(this, Loja.class);
            startActivity(it);
        }
        else {

            Resources res = getResources();
            XmlResourceParser xpp;
            int year = cal.get(Calendar.YEAR);
            Calendar dia = Calendar.getInstance();
            // Only 2015 selects a2015; every other year, earlier or later, reads a2016.
            if (year == 2015) xpp = res.getXml(R.xml.a2015);
            else xpp = res.getXml(R.xml.a2016);

            if(xpp != null){
                xpp.next();
                int eventType = xpp.getEventType();
                // Calendar.MONTH is zero-based, so March gives 3, which must equal the mes tag's
                // value attribute as written, e.g. "3" and not "03".
                int mesAtual = cal.get(Calendar.MONTH) + 1;
                Atividades tarefa = new Atividades();
                StringBuffer stringBuffer = new StringBuffer();
                List<String> dias = new ArrayList<>();
                boolean mes = false, dateOK = false;

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if(eventType == XmlPullParser.START_TAG) {
                        String name = xpp.getName();
                        if (name.equals("mes")){
                            // mes stays set until the next mes start tag, so tarefa and dia
                            // elements count only inside the current month.
                            mes = xpp.getAttributeValue(null, "value").equals(String.valueOf(mesAtual));
                        } else if (name.equals("tarefa") && mes){
                            // Each task starts a new day list and names the current tarefa object,
                            // which is reused until a matching description completes it.
                            dias = new ArrayList<>();
                            tarefa.setTarefas(xpp.getAttributeValue(null, "name"));
                            Log.d("XML", tarefa.getTarefas());
                        } else if (name.equals("dia") && mes){
                            String day = xpp.nextText();
                            // Only day and month are parsed, and only the day of month is compared
                            // below; an unparseable date leaves myDate null.
                            SimpleDateFormat myParse = new SimpleDateFormat("dd/MM", Locale.getDefault());
                            Date myDate = null;
                                try {
                                    myDate = myParse.parse(day);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            assert myDate != null;
                            dia.setTime(myDate);
                            // With today the 14th, days 10 then 14 give false, then true. Days 14
                            // then 20 stay true, because a miss clears dateOK only while dias is
                            // empty.
                            int diaHoje = cal.get(Calendar.DAY_OF_MONTH);
                            int diaXML = dia.get(Calendar.DAY_OF_MONTH);
                            // The task's first day sets dateOK; later days can only turn it on.
                            if (diaHoje == diaXML){
                                dateOK = true;
                            } else if (dias.isEmpty()) {
                                dateOK = false;
                            }
                            Log.d("XML", String.valueOf(diaHoje) + String.valueOf(diaXML));
                            dias.add(day);
                        } else if (name.equals("description") && mes && dateOK){
                            // A description start clears the buffer so that item lines from
                            // earlier tasks are not carried over.
                            stringBuffer = new StringBuffer();
                        } else if (name.equals("item") && mes && dateOK){
                            if (stringBuffer == null){
                                stringBuffer = new StringBuffer();
                            }
                            String nome = xpp.getAttributeValue(null, "name");
                            // An item with a name attribute is the recipe, and its link and text
                            // go to mLink and receita. Other items become tab-indented description
                            // lines. nextText moves the parser to the item's end tag.
                            if(nome != null) {
                                mLink = xpp.getAttributeValue(null, "link");
                                Log.d("link", mLink);
                                receita = xpp.nextText();
                            } else {
                                stringBuffer.append("\t").append(xpp.nextText()).append("\n");
                            }

                        }

                    }
                    if (eventType == XmlPullParser.END_TAG){
                        String name = xpp.getName();
                        // At a matching description's end tag, the collected text completes
                        // tarefa, which becomes the result, and a new tarefa takes its place; if
                        // several tasks match, the last one wins.
                        if(name.equals("description") && mes && dateOK) {
                            assert stringBuffer != null;
                            tarefa.setDescription(stringBuffer.toString());
                            stringBuffer = null;
                            dicaDia = tarefa;
                            tarefa = new Atividades();
                        }
                    }
                    eventType = xpp.next();
                }
                xpp.close();

            }
        }
        return dicaDia;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tipofday, menu);
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();

        // The store item reports the event as handled; the manual and home items start their
        // screens and then defer to the default handling.
        if (id == R.id.loja) {
            Intent it = new Intent(this, Loja.class);
            startActivity(it);
            result = true;
        } else if (id == R.id.manual){
            Intent it = new Intent(this, HowToDo.class);
            startActivity(it);
            result = super.onOptionsItemSelected(item);
        } else if (id == R.id.returnHome){
            Intent it = new Intent(this,RSSAgendadeCasa.class);
            startActivity(it);
            result = super.onOptionsItemSelected(item);
        } else result = super.onOptionsItemSelected(item);

        return result;
    }

    public void openRecipe(View view) {
        // mLink is null until the parser has found a named item for today, and in that case null
        // is passed as the URL extra.
        Intent it = new Intent(this, SiteAgendadeCasa.class);
            it.putExtra("URL", mLink);
            startActivity(it);
    }
}
