package brarolor.agendadecasa2015;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.xmlpull.v1.XmlPullParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import brarolor.agendadecasa2015.Activities.SiteAgendadeCasa;
import brarolor.agendadecasa2015.FragmentHowToDo.HowToDo;
import brarolor.agendadecasa2015.Widget.AgendadeCasa;

import static brarolor.agendadecasa2015.FeedTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TipOfTheDayTest {

    @After
    public void forgetPurchases() {
        IInAppBillingService.Stub.OWNED.clear();
    }

    private static void validUntilTomorrow() {
        RuntimeEnvironment.getApplication().getSharedPreferences("OptPrefs", Context.MODE_PRIVATE).edit()
                .putLong("expirationDate", System.currentTimeMillis() + 24 * 60 * 60 * 1000).commit();
    }

    /** Today's entry of the year's file: task, step, recipe and its link. */
    private static String[] today() throws Exception {
        String day = new SimpleDateFormat("dd/MM").format(new Date());
        int xml = Calendar.getInstance().get(Calendar.YEAR) == 2015 ? R.xml.a2015 : R.xml.a2016;
        XmlResourceParser xpp = RuntimeEnvironment.getApplication().getResources().getXml(xml);
        String[] entry = new String[4];
        boolean found = false;
        for (int event = xpp.next(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if (xpp.getName().equals("tarefa")) {
                if (found) break;
                entry[0] = xpp.getAttributeValue(null, "name");
            } else if (xpp.getName().equals("dia")) {
                found = xpp.nextText().equals(day);
            } else if (found && xpp.getName().equals("item")) {
                if (xpp.getAttributeValue(null, "link") == null) {
                    entry[1] = xpp.nextText();
                } else {
                    entry[3] = xpp.getAttributeValue(null, "link");
                    entry[2] = xpp.nextText();
                }
            }
        }
        return entry;
    }

    private static TipOfTheDay shownTip() throws Exception {
        TipOfTheDay tip = Robolectric.buildActivity(TipOfTheDay.class).setup().get();
        await(() -> tip.title.getText().length() > 0 || shadowOf(tip).peekNextStartedActivity() != null);
        return tip;
    }

    @Test
    public void validDateShowsTodaysTaskStepsAndRecipeWhichOpensItsLink() throws Exception {
        validUntilTomorrow();
        String[] today = today();

        TipOfTheDay tip = shownTip();
        assertEquals(today[0], tip.title.getText().toString());
        assertEquals("\t" + today[1] + "\n", tip.tip.getText().toString());
        assertEquals(today[2], tip.recipe.getText().toString());

        tip.findViewById(R.id.cardapio).performClick();
        android.content.Intent site = shadowOf(tip).getNextStartedActivity();
        assertEquals(SiteAgendadeCasa.class.getName(), site.getComponent().getClassName());
        assertEquals(today[3], site.getStringExtra("URL"));
    }

    @Test
    public void expiredSendsToStoreUnlessTheBillingServiceListsTheSubscription() throws Exception {
        RSSAgendadeCasa.mService = null;
        TipOfTheDay expired = shownTip();
        assertEquals(Loja.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());

        IInAppBillingService.Stub.OWNED.add("brarolor.assinaturamensal_agendadecasa");
        // The feed binds the billing service.
        Robolectric.buildActivity(RSSAgendadeCasa.class).setup();
        TipOfTheDay subscribed = shownTip();
        assertEquals(today()[0], subscribed.title.getText().toString());
    }

    @Test
    public void menuOpensStoreGuideAndHome() throws Exception {
        validUntilTomorrow();
        TipOfTheDay tip = shownTip();

        shadowOf(tip).clickMenuItem(R.id.loja);
        assertEquals(Loja.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        shadowOf(tip).clickMenuItem(R.id.manual);
        assertEquals(HowToDo.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        shadowOf(tip).clickMenuItem(R.id.returnHome);
        assertEquals(RSSAgendadeCasa.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void widgetShowsTodaysTaskOnlyWithValidDateAndOpensTip() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View expired = widgets.getViewFor(widgets.createWidget(AgendadeCasa.class, R.layout.agendade_casa));
        assertEquals("Dica do Dia", ((TextView) expired.findViewById(R.id.appwidget_tarefa)).getText().toString());

        validUntilTomorrow();
        View valid = widgets.getViewFor(widgets.createWidget(AgendadeCasa.class, R.layout.agendade_casa));
        assertEquals(today()[0], ((TextView) valid.findViewById(R.id.appwidget_tarefa)).getText().toString());

        valid.findViewById(R.id.widget).performClick();
        assertEquals(TipOfTheDay.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
