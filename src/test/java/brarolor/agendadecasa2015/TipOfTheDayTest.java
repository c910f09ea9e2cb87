/*
 * Tests the tip-of-the-day screen and the home-screen widget against the yearly XML resources.
 * today walks the current year's file to give the expected task name, step, recipe and link, and
 * shownTip starts a screen and polls until a title appears or another screen is started, which
 * covers both valid and expired subscriptions. TwoTasksTip and twoTasksToday replace the resources
 * with a Resources whose getXml returns a small generated document, to check which task wins when
 * two list today. A valid subscription is simulated either by a stored expiry or by a product id
 * in OWNED, which is cleared after each test.
 */
package brarolor.agendadecasa2015;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Xml;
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

import java.io.StringReader;
import java.lang.reflect.Proxy;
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
        // Stores an expiry one day ahead: 24 × 60 × 60 × 1000 = 86,400,000 ms. commit writes
        // synchronously, so the screen started next can read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("OptPrefs", Context.MODE_PRIVATE).edit()
                .putLong("expirationDate", System.currentTimeMillis() + 24 * 60 * 60 * 1000).commit();
    }

    /** Today's entry of the year's file: task, step, recipe and its link. */
    private static String[] today() throws Exception {
        // Gives the day and month in the "dd/MM" form that the dia elements use.
        String day = new SimpleDateFormat("dd/MM").format(new Date());
        // The a2015 file is used only when the current year matches it; any other year uses a2016.
        int xml = Calendar.getInstance().get(Calendar.YEAR) == 2015 ? R.xml.a2015 : R.xml.a2016;
        XmlResourceParser xpp = RuntimeEnvironment.getApplication().getResources().getXml(xml);
        // Slot 0 holds the task name, 1 the step text, 2 the recipe text and 3 the recipe link.
        String[] entry = new String[4];
        boolean found = false;
        // A tarefa tag records its name, or ends the walk once a matching day has been seen. Each
        // dia resets found, so found holds when the most recent dia equals today.
        for (int event = xpp.next(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if (xpp.getName().equals("tarefa")) {
                if (found) break;
                entry[0] = xpp.getAttributeValue(null, "name");
            } else if (xpp.getName().equals("dia")) {
                found = xpp.nextText().equals(day);
            } else if (found && xpp.getName().equals("item")) {
                // Items without a link attribute are steps, and a later one overwrites an earlier
                // one; an item with a link is the recipe.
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
        return shownTip(TipOfTheDay.class);
    }

    private static TipOfTheDay shownTip(Class<? extends TipOfTheDay> screen) throws Exception {
        TipOfTheDay tip = Robolectric.buildActivity(screen).setup().get();
        // Either outcome ends the wait: a filled title for a valid subscription, or a started
        // activity when the screen redirects.
        await(() -> tip.title.getText().length() > 0 || shadowOf(tip).peekNextStartedActivity() != null);
        return tip;
    }

    /**
     * The app's resources with a year's file in which "Sala" lists today, and "Cozinha" lists
     * today and then another day of this month.
     */
    private static Resources twoTasksToday(Resources app) {
        String day = new SimpleDateFormat("dd/MM").format(new Date());
        // If today is the first of the month the other day is the second; otherwise it is the
        // first, keeping the month part, so it always differs from today.
        String other = (day.startsWith("01") ? "02" : "01") + day.substring(2);
        // One is added because Calendar months are zero-based while the file numbers months from
        // one.
        String xml = "<ano><mes value=\"" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "\">"
                + "<tarefa name=\"Sala\"><dia>" + day + "</dia><description><item>- Tire o pó</item></description></tarefa>"
                + "<tarefa name=\"Cozinha\"><dia>" + day + "</dia><dia>" + other + "</dia>"
                + "<description><item>- Lave a louça</item></description></tarefa></mes></ano>";
        // Built on the app's assets, metrics and configuration, so that other lookups still work;
        // only getXml is overridden, and it ignores the id.
        return new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public XmlResourceParser getXml(int id) {
                // Each call gets a new parser placed at the start of the document.
                XmlPullParser parser = Xml.newPullParser();
                try {
                    parser.setInput(new StringReader(xml));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // XmlResourceParser is an interface, so a proxy forwards each call by reflection
                // to the pull parser's public method of the same name and parameter types; a
                // method the parser lacks throws.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{XmlResourceParser.class},
                        (proxy, method, args) -> parser.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
            }
        };
    }

    /**
     * A tip screen that sees the generated document instead of the yearly file.
     */
    public static class TwoTasksTip extends TipOfTheDay {
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built lazily on first use, since super.getResources needs the base context that is
            // attached only after construction; caching it gives the screen one Resources object
            // throughout.
            if (resources == null) resources = twoTasksToday(super.getResources());
            return resources;
        }
    }

    @Test
    public void validDateShowsTodaysTaskStepsAndRecipeWhichOpensItsLink() throws Exception {
        validUntilTomorrow();
        String[] today = today();

        TipOfTheDay tip = shownTip();
        assertEquals(today[0], tip.title.getText().toString());
        // The tip shows the step with a tab before it and a newline after it.
        assertEquals("\t" + today[1] + "\n", tip.tip.getText().toString());
        assertEquals(today[2], tip.recipe.getText().toString());

        tip.findViewById(R.id.cardapio).performClick();
        android.content.Intent site = shadowOf(tip).getNextStartedActivity();
        assertEquals(SiteAgendadeCasa.class.getName(), site.getComponent().getClassName());
        assertEquals(today[3], site.getStringExtra("URL"));
    }

    @Test
    public void taskListingTodayBeforeAnotherDayIsTodaysTipAndWidgetTask() throws Exception {
        validUntilTomorrow();
        // "Cozinha" is expected even though "Sala" lists today first.
        assertEquals("Cozinha", shownTip(TwoTasksTip.class).title.getText().toString());

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(AgendadeCasa.class, R.layout.agendade_casa);
        Resources resources = twoTasksToday(RuntimeEnvironment.getApplication().getResources());
        // The wrapper gives the widget provider the generated resources while every other call
        // goes to the application.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        // onUpdate is called directly with that context, since the widget manager would use the
        // application's own resources.
        new AgendadeCasa().onUpdate(context, AppWidgetManager.getInstance(context), new int[]{id});
        assertEquals("Cozinha", ((TextView) widgets.getViewFor(id).findViewById(R.id.appwidget_tarefa)).getText().toString());
    }

    @Test
    public void expiredSendsToStoreUnlessTheBillingServiceListsTheSubscription() throws Exception {
        // With no billing service bound, only the stored expiry counts, and there is none, so the
        // screen redirects to the store.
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
        // Without a stored expiry the widget shows the "Dica do Dia" label instead of a task.
        assertEquals("Dica do Dia", ((TextView) expired.findViewById(R.id.appwidget_tarefa)).getText().toString());

        validUntilTomorrow();
        View valid = widgets.getViewFor(widgets.createWidget(AgendadeCasa.class, R.layout.agendade_casa));
        assertEquals(today()[0], ((TextView) valid.findViewById(R.id.appwidget_tarefa)).getText().toString());

        // The widget's click is delivered through the application, so the started activity is read
        // from its shadow.
        valid.findViewById(R.id.widget).performClick();
        assertEquals(TipOfTheDay.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
