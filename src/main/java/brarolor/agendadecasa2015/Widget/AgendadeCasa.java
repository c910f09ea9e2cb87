/*
 * App widget that shows today's task from a yearly XML schedule. onUpdate refreshes each widget id
 * through updateAppWidget, which asks getTipDay for a task. getTipDay parses the XML only while
 * the "expirationDate" stored in "OptPrefs" has not passed. It walks the mes, tarefa, dia and
 * description tags to find a task in the current month with a day matching today's day of month.
 * The widget shows that task's name, or a fallback string, and opens TipOfTheDay when tapped.
 */
package brarolor.agendadecasa2015.Widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.widget.RemoteViews;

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

import brarolor.agendadecasa2015.Propriedades.Atividades;
import brarolor.agendadecasa2015.R;
import brarolor.agendadecasa2015.TipOfTheDay;

public class AgendadeCasa extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // A parse failure is printed for that widget id only, and the loop goes on to the
            // rest.
            try {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            } catch (IOException | XmlPullParserException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) throws IOException, XmlPullParserException {
        CharSequence widgetText;

        Atividades tarefa = getTipDay(context);

        // The name is null when the date has expired or no task matched, because getTipDay then
        // returns an untouched Atividades.
        if (tarefa.getTarefas() != null)
            widgetText = tarefa.getTarefas();
        else
            widgetText = context.getString(R.string.title_activity_tip_of_the_day);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.agendade_casa);
        views.setTextViewText(R.id.appwidget_tarefa, widgetText);

        Intent intent2 = new Intent(context, TipOfTheDay.class);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent2, 0);
        views.setOnClickPendingIntent(R.id.widget, pIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);

    }


    private static Atividades getTipDay(Context ctx) throws XmlPullParserException, IOException {

        // estadotag is true while inside the mes element for the current month; display is true
        // when the current task has a dia equal to today.
        boolean estadotag = false;
        boolean display = false;

        SharedPreferences sharedPreferences = ctx.getSharedPreferences("OptPrefs", 0);

        // The default is 0, so a missing date counts as expired and no XML is read.
        long expirationDate = sharedPreferences.getLong("expirationDate", 0);

        Calendar currentDate = Calendar.getInstance();
        Atividades t = new Atividades();
        if (expirationDate >= currentDate.getTimeInMillis()) {

            Log.d("XML", "passou por aqui");

            Resources res = ctx.getResources();
            XmlResourceParser xpp;
            SimpleDateFormat simpleDateFormat;
            StringBuffer stringBuffer = new StringBuffer();
            Calendar atividadecal;
            Atividades tarefa;
            int eventType;
            List<String> dias = new ArrayList<>();

            atividadecal = Calendar.getInstance();

            // Only year 2015 selects a2015; any other year uses a2016.
            if (currentDate.get(Calendar.YEAR) == 2015)
                xpp = res.getXml(R.xml.a2015);
            else
                xpp = res.getXml(R.xml.a2016);
            if (xpp != null) {

                // Moves past START_DOCUMENT before the loop reads event types.
                xpp.next();

                eventType = xpp.getEventType();

                // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3, which matches only the
                // attribute text "3", not "03".
                int mes = currentDate.get(Calendar.MONTH) + 1;

                tarefa = new Atividades();

                while (eventType != XmlPullParser.END_DOCUMENT) {

                    if (eventType == XmlPullParser.START_TAG) {
                        String name = xpp.getName();
                        if (name.equals("mes")) {
                            if (xpp.getAttributeValue(null, "value").equals(String.valueOf(mes)))
                                estadotag = true;
                            else
                                estadotag = false;
                        } else if (name.equals("tarefa") && estadotag) {
                            // A fresh list per task makes dias.isEmpty() true exactly at the
                            // task's first dia.
                            dias = new ArrayList<>();
                            // The same tarefa object is reused until a description commits it, so
                            // this overwrites the name of any uncommitted task.
                            tarefa.setTarefas(xpp.getAttributeValue(null, "name"));
                            Log.d("XML", tarefa.getTarefas());

                        } else if (name.equals("dia") && estadotag) {
                            String valDia = xpp.nextText();
                            // Only day and month are parsed and only the day of month is compared.
                            // For example, "15/03" gives 15, which matches on the 15th of whatever
                            // month the enclosing mes selected.
                            simpleDateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
                            Date date = null;
                            try {
                                date = simpleDateFormat.parse(valDia);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            assert date != null;
                            // atividadecal is reused for every dia, and only its day of month is
                            // read.
                            atividadecal.setTime(date);
                            int diaHoje = currentDate.get(Calendar.DAY_OF_MONTH);
                            int diaXML = atividadecal.get(Calendar.DAY_OF_MONTH);
                            // The task's first day sets display; later days can only turn it on.
                            if (diaHoje == diaXML)
                                display = true;
                            else if (dias.isEmpty())
                                display = false;

                            Log.d("XML", String.valueOf(diaHoje) + String.valueOf(diaXML));
                            dias.add(valDia);
                        }
                    }

                    if (eventType == XmlPullParser.END_TAG) {
                        String name = xpp.getName();
                        // A task is committed at the end of its description tag, and later matches
                        // overwrite t, so the last matching task in the document wins.
                        if (name.equals("description") && estadotag && display) {

                            assert stringBuffer != null;
                            tarefa.setDescription(stringBuffer.toString());

                            stringBuffer = new StringBuffer();
                            t = tarefa;
                            Log.d("XML2", t.getTarefas());
                            // A new object keeps later setTarefas calls from changing the
                            // committed result.
                            tarefa = new Atividades();
                        }

                    }

                    eventType = xpp.next();
                }
                xpp.close();

            }
        }
        // This is an empty Atividades when the date has expired or nothing matched.
        return t;
    }
}
