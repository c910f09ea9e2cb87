/*
 * doInBackground opens the first URL with ten-second connect and read timeouts and hands the
 * stream to parse, which builds one MyPosts per item element. Any exception in the download or the
 * parse turns into a null result. onPostExecute runs on the UI thread. It either saves the new
 * posts to MyDataBase or, on null, loads the stored ones, then puts them in
 * RSSAgendadeCasa.listData and calls RSSAgendadeCasa.startList.
 */
package brarolor.agendadecasa2015.Adapters;

import android.os.AsyncTask;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import brarolor.agendadecasa2015.DataBase.MyDataBase;
import brarolor.agendadecasa2015.Propriedades.MyPosts;
import brarolor.agendadecasa2015.RSSAgendadeCasa;

/**
 * Downloads the RSS feed at the given URL off the UI thread, stores its posts and lists them. When
 * the download or the parse fails, the stored posts are listed instead.
 */
public class RssDataController extends AsyncTask<String, Void, List<MyPosts>>
{
    /**
     * Captures the quoted src value of an img tag, e.g. <img class="x" src="a.jpg"> gives a.jpg.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]+src=[\"']([^\"']+)[\"']");

    @Override
    protected List<MyPosts> doInBackground(String... urls)
    {
        try
        {
            // Only urls[0] is read; any further URLs are ignored.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try
            {
                return parse(in);
            }
            finally
            {
                // Closes the stream and the connection whether parse returns or throws.
                in.close();
                connection.disconnect();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A null result makes onPostExecute fall back to the stored posts.
            return null;
        }
    }

    /* Lê cada <item> do feed: título, link, descrição, data e imagem */

    private List<MyPosts> parse(InputStream in) throws Exception
    {
        XmlPullParser xpp = Xml.newPullParser();
        // With namespaces off, a prefixed tag keeps its full name, which is what the
        // media:thumbnail match below relies on.
        xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the parser detect it from the document.
        xpp.setInput(in, null);
        List<MyPosts> posts = new ArrayList<>();
        MyPosts post = null;

        for (int eventType = xpp.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xpp.next())
        {
            if (eventType == XmlPullParser.START_TAG)
            {
                String name = xpp.getName();
                // Each item starts a fresh post. Tags outside any item, such as the channel's own
                // title, are skipped because post is null there.
                if (name.equals("item"))
                {
                    post = new MyPosts();
                }
                else if (post != null)
                {
                    if (name.equals("title"))
                        post.setTitle(xpp.nextText());
                    else if (name.equals("link"))
                        post.setLink(xpp.nextText());
                    else if (name.equals("description"))
                        post.setDescription(xpp.nextText());
                    else if (name.equals("pubDate"))
                        post.setDate(xpp.nextText());
                    else if (name.equals("media:thumbnail"))
                        post.setImageURL(xpp.getAttributeValue(null, "url"));
                }
            }
            else if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("item") && post != null)
            {
                // When the feed gave no thumbnail, the first image found in the description HTML
                // is used.
                if (post.getImageURL() == null && post.getDescription() != null)
                {
                    Matcher img = IMG_SRC.matcher(post.getDescription());
                    if (img.find())
                        post.setImageURL(img.group(1));
                }
                posts.add(post);
                // Reset so tags between items are not written into the finished post.
                post = null;
            }
        }
        return posts;
    }

    @Override
    protected void onPostExecute(List<MyPosts> posts)
    {
        MyDataBase db = new MyDataBase(RSSAgendadeCasa.context);

        // An empty but successful feed still replaces listData with an empty array.
        if (posts != null)
        {
            db.InsertData(posts);
            RSSAgendadeCasa.listData = posts.toArray(new MyPosts[posts.size()]);
        }
        else
        {
            /* Falhou o download: exibe os posts armazenados */

            RSSAgendadeCasa.listData = db.getAllData();
        }
        db.Close();
        RSSAgendadeCasa.startList();
    }
}
