/*
 * Exercises the feed screen under Robolectric against a local HTTP server that serves a fixed
 * two-item RSS document at "/feed" and a 500 error at "/broken". Before each test the shared
 * static adapter is set to null. A test then starts the screen or a RssDataController download and
 * polls with await until the adapter is set again, which marks the end of the background work. The
 * tests then read rows through the list's adapter, the posts stored by MyDataBase, and the intents
 * the screens start. Locale and time zone are fixed before each test so that formatted dates do
 * not depend on the machine.
 */
package brarolor.agendadecasa2015;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import brarolor.agendadecasa2015.Activities.PostDescription;
import brarolor.agendadecasa2015.Activities.SiteAgendadeCasa;
import brarolor.agendadecasa2015.Adapters.RssDataController;
import brarolor.agendadecasa2015.DataBase.MyDataBase;
import brarolor.agendadecasa2015.Propriedades.MyPosts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * The first item carries a media:thumbnail element, while the second has only an escaped img
     * tag inside its description, so the tests can check both sources of a post's image.
     */
    private static final String FEED = "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>"
            + "<title>Blog</title>"
            + "<item><title>Primeiro</title><link>http://www.blog.example/1</link><description>Um</description>"
            + "<pubDate>Tue, 03 Mar 2015 10:00:00 +0000</pubDate><media:thumbnail url=\"http://127.0.0.1:1/a.png\"/></item>"
            + "<item><title>Segundo</title><link>http://www.blog.example/2</link>"
            + "<description>&lt;p&gt;&lt;img src=\"http://127.0.0.1:1/b.png\"&gt;Dois&lt;/p&gt;</description>"
            + "<pubDate>Wed, 04 Mar 2015 10:00:00 +0000</pubDate></item>"
            + "</channel></rss>";

    /**
     * The server is created anew in serveFeed and stopped in stopServer, so each test gets its own
     * port and handlers.
     */
    private HttpServer server;
    /**
     * Holds the scheme, the loopback host and the port the system chose; download appends a path
     * such as "/feed" to it.
     */
    private String base;

    /** Runs the main looper until done holds, as background work ends; fails after ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms give the ten-second limit. Each round first sleeps so that
        // worker threads can progress, then runs the queued main-looper tasks, where background
        // results are delivered.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The condition is checked again after the loop, so one that never held fails the test
        // instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void serveFeed() throws Exception {
        // Date labels are formatted with the default locale and zone; US and UTC give English
        // weekday names and keep each "+0000" pubDate on its own calendar day.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The adapter is static and survives from one test to the next; clearing it lets await see
        // this test's own download.
        RSSAgendadeCasa.itemAdapter = null;
        // Port 0 lets the system pick a free port, and a backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed", exchange -> {
            byte[] body = FEED.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 body, which can differ from the
            // string's length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/broken", exchange -> {
            // A length of -1 means no body, and close ends the exchange so the client receives the
            // bare 500.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Writes one post with only a title and a date straight into the database, so that tests can
     * check the fallback that lists stored posts.
     */
    private static void storePost(String title) {
        MyPosts post = new MyPosts();
        post.setTitle(title);
        post.setDate("Mon, 02 Mar 2015 10:00:00 +0000");
        new MyDataBase(RuntimeEnvironment.getApplication()).InsertData(Arrays.asList(post));
    }

    /** Starts the feed screen and waits for its own first download to end. */
    private static RSSAgendadeCasa startFeed() throws InterruptedException {
        // setup runs the lifecycle through resume, which starts the screen's own first download.
        RSSAgendadeCasa activity = Robolectric.buildActivity(RSSAgendadeCasa.class).setup().get();
        await(() -> RSSAgendadeCasa.itemAdapter != null);
        return activity;
    }

    /**
     * The adapter is cleared first; otherwise await would return at once on the adapter left by
     * startFeed.
     */
    private void download(String path) throws InterruptedException {
        RSSAgendadeCasa.itemAdapter = null;
        new RssDataController().execute(base + path);
        await(() -> RSSAgendadeCasa.itemAdapter != null);
    }

    private static String rowText(int position, int id) {
        // Asks the adapter for a new row with no recycled view, so the text shown comes from the
        // adapter's binding for that position.
        View row = RSSAgendadeCasa.listView.getAdapter().getView(position, null, RSSAgendadeCasa.listView);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void servedFeedIsListedAndStored() throws Exception {
        startFeed();
        download("/feed");

        // Row 0 is the pull-to-refresh header, which can't be clicked.
        assertEquals(3, RSSAgendadeCasa.listView.getAdapter().getCount());
        assertTrue(!RSSAgendadeCasa.listView.getAdapter().isEnabled(0));
        assertEquals("Primeiro", rowText(1, R.id.postTitleLabel));
        // The pubDate is reshown as an abbreviated weekday followed by day/month/year.
        assertEquals("Tue, 03/03/2015", rowText(1, R.id.postDateLabel));
        assertEquals("Wed, 04/03/2015", rowText(2, R.id.postDateLabel));

        // Stored posts keep the feed's order, so index 0 is the first item and index 1 the second.
        MyPosts[] stored = new MyDataBase(RuntimeEnvironment.getApplication()).getAllData();
        assertEquals(2, stored.length);
        assertEquals("Segundo", stored[1].getTitle());
        assertEquals("http://www.blog.example/1", stored[0].getLink());
        // The image is the media:thumbnail, else the first img of the description.
        assertEquals("http://127.0.0.1:1/a.png", stored[0].getImageURL());
        assertEquals("http://127.0.0.1:1/b.png", stored[1].getImageURL());
    }

    @Test
    public void offlineStartListsStoredPosts() {
        // The stored post is the only data the screen can show, since the network is removed next.
        storePost("Guardado");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen reads the database without downloading, which is why
        // the assertions run right after setup with no await.
        shadowOf(cm).setActiveNetworkInfo(null);

        Robolectric.buildActivity(RSSAgendadeCasa.class).setup();

        assertEquals(1, RSSAgendadeCasa.listData.length);
        assertEquals("Guardado", rowText(1, R.id.postTitleLabel));
        assertEquals("Mon, 02/03/2015", rowText(1, R.id.postDateLabel));
    }

    @Test
    public void failedDownloadListsStoredPosts() throws Exception {
        storePost("Guardado");
        // The screen's own download is allowed to end first, so it cannot overwrite the result of
        // the failing "/broken" request.
        startFeed();
        download("/broken");

        assertEquals(1, RSSAgendadeCasa.listData.length);
        assertEquals("Guardado", rowText(1, R.id.postTitleLabel));
    }

    @Test
    public void pullingTheListDownDownloadsAgain() throws Exception {
        startFeed();
        // Keeps the adapter from the first download; a new adapter object after the gesture shows
        // that a second download finished.
        Object before = RSSAgendadeCasa.itemAdapter;
        long now = SystemClock.uptimeMillis();

        // Down, a move 490 pixels downward and up, 50 ms apart, form a pull at the top of the
        // list.
        RSSAgendadeCasa.listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        RSSAgendadeCasa.listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 500, 0));
        RSSAgendadeCasa.listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 500, 0));

        await(() -> RSSAgendadeCasa.itemAdapter != before);
        assertNotSame(before, RSSAgendadeCasa.itemAdapter);
    }

    @Test
    public void tapOnSecondPostOpensItAndItsLinkOpensTheSite() throws Exception {
        RSSAgendadeCasa feed = startFeed();
        download("/feed");

        // Position 2 is the second post, because position 0 is the header row.
        View row = RSSAgendadeCasa.listView.getAdapter().getView(2, null, RSSAgendadeCasa.listView);
        RSSAgendadeCasa.listView.performItemClick(row, 2, 2);

        Intent post = shadowOf(feed).getNextStartedActivity();
        assertEquals(PostDescription.class.getName(), post.getComponent().getClassName());
        assertEquals("Segundo", post.getStringExtra("brarolor.agendadecasa2015.title"));
        assertEquals("http://www.blog.example/2", post.getStringExtra("brarolor.agendadecasa2015.link"));

        // The activity is built from the captured intent, the way the system would start it.
        PostDescription page = Robolectric.buildActivity(PostDescription.class, post).setup().get();
        assertEquals("Segundo", ((TextView) page.findViewById(R.id.postTitle)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.postDescription)).getText().toString().contains("Dois"));
        page.findViewById(R.id.postSite).performClick();

        Intent site = shadowOf(page).getNextStartedActivity();
        assertEquals(SiteAgendadeCasa.class.getName(), site.getComponent().getClassName());
        SiteAgendadeCasa web = Robolectric.buildActivity(SiteAgendadeCasa.class, site).setup().get();
        // Robolectric's WebView shadow records the last URL given to loadUrl.
        assertEquals("http://www.blog.example/2",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void menuOpensStoreAndTipOfTheDay() throws Exception {
        RSSAgendadeCasa feed = startFeed();

        shadowOf(feed).clickMenuItem(R.id.action_settings);
        assertEquals(Loja.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        shadowOf(feed).clickMenuItem(R.id.howToDo);
        assertEquals(TipOfTheDay.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
    }
}
