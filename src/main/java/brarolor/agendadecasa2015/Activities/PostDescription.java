/*
 * Shows a post's title, HTML description and image, and reads them plus the thumbnail's screen
 * bounds from intent extras whose keys are the package name plus a suffix. onCreate fills the
 * views and starts the image load. On a fresh start it also registers a one-shot pre-draw
 * listener, so runEnterAnimation runs only after the image view has been laid out and its size and
 * screen position are known. abrirSite passes the stored link on as the "URL" extra.
 */
package brarolor.agendadecasa2015.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import brarolor.agendadecasa2015.ImageLoader.ImageLoader;
import brarolor.agendadecasa2015.R;
import brarolor.agendadecasa2015.RSSAgendadeCasa;

/**
 * Shows one post from the extras that RSSAgendadeCasa puts. The image grows from the thumbnail's
 * place and size in a short enter animation, and the post's link opens in SiteAgendadeCasa.
 */
public class PostDescription extends Activity {

    /**
     * Prefix of every extra key read here, e.g. "brarolor.agendadecasa2015.link".
     */
    private static final String PACKAGE = "brarolor.agendadecasa2015";
    /**
     * Base length of the enter animation in milliseconds, multiplied by
     * RSSAgendadeCasa.sAnimatorScale before use.
     */
    private static final int ANIM_DURATION = 500;

    ImageView postImage;
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_description);

        Bundle extras = getIntent().getExtras();
        link = extras.getString(PACKAGE + ".link");
        postImage = (ImageView) findViewById(R.id.postImage);
        ((TextView) findViewById(R.id.postTitle)).setText(extras.getString(PACKAGE + ".title"));
        String description = extras.getString(PACKAGE + ".description");
        ((TextView) findViewById(R.id.postDescription)).setText(Html.fromHtml(description == null ? "" : description));
        new ImageLoader(getApplicationContext()).DisplayImage(extras.getString(PACKAGE + ".imageURL"), postImage);

        // getInt gives 0 for a missing bound, so the image would then start at the screen's
        // top-left corner with zero size.
        final int thumbLeft = extras.getInt(PACKAGE + ".left");
        final int thumbTop = extras.getInt(PACKAGE + ".top");
        final int thumbWidth = extras.getInt(PACKAGE + ".width");
        final int thumbHeight = extras.getInt(PACKAGE + ".height");

        // Runs only on a first start; after a recreation the image simply appears in place.
        if (savedInstanceState == null) {
            postImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the animation is set up on the first frame only, not on
                    // every redraw.
                    postImage.getViewTreeObserver().removeOnPreDrawListener(this);
                    runEnterAnimation(thumbLeft, thumbTop, thumbWidth, thumbHeight);
                    return true;
                }
            });
        }
    }

    /* A imagem parte do lugar e do tamanho da miniatura e cresce até o seu lugar */

    void runEnterAnimation(int thumbLeft, int thumbTop, int thumbWidth, int thumbHeight) {
        int[] screenLocation = new int[2];
        postImage.getLocationOnScreen(screenLocation);
        // Scale that shrinks the laid-out image to the thumbnail: a 100 px thumbnail over a 400 px
        // wide image gives 0.25. A zero size keeps 1 so there is no division by zero.
        float widthScale = postImage.getWidth() == 0 ? 1 : (float) thumbWidth / postImage.getWidth();
        float heightScale = postImage.getHeight() == 0 ? 1 : (float) thumbHeight / postImage.getHeight();

        // The pivot sits at the top-left corner, so scaling keeps that corner exactly where the
        // translation puts it, on the thumbnail's left and top.
        postImage.setPivotX(0);
        postImage.setPivotY(0);
        postImage.setScaleX(widthScale);
        postImage.setScaleY(heightScale);
        // Offset from the image's screen position to the thumbnail's: a thumbnail at x 40 and an
        // image at x 0 give 40.
        postImage.setTranslationX(thumbLeft - screenLocation[0]);
        postImage.setTranslationY(thumbTop - screenLocation[1]);

        // Animates from the thumbnail state back to full size with no offset, slowing down toward
        // the end.
        postImage.animate().setDuration((long) (ANIM_DURATION * RSSAgendadeCasa.sAnimatorScale))
                .scaleX(1).scaleY(1).translationX(0).translationY(0)
                .setInterpolator(new DecelerateInterpolator());
    }

    public void abrirSite(View view) {
        Intent it = new Intent(this, SiteAgendadeCasa.class);
        it.putExtra("URL", link);
        startActivity(it);
    }
}
