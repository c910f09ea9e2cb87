/*
 * Tracks one pull per touch. ACTION_DOWN arms it only when the first row is visible and no refresh
 * is running, ACTION_MOVE grows the header's top padding by half the finger's travel, and
 * ACTION_UP or ACTION_CANCEL decides whether to refresh. The refreshing flag stays set until
 * onRefreshComplete, which blocks new pulls meanwhile. Every event still goes on to ListView, so
 * scrolling and clicks keep working.
 */
package brarolor.agendadecasa2015.LayoutCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView whose first row is a header that can't be clicked. Pulled down past a threshold while
 * at the top and released, it shows that it is refreshing and calls OnRefreshListener.onRefresh();
 * onRefreshComplete() puts the header back.
 */
public class PullToRefreshListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final String PULL = "Puxe para atualizar";
    private static final String RELEASE = "Solte para atualizar";
    private static final String REFRESHING = "Atualizando...";

    private TextView header;
    private OnRefreshListener onRefreshListener;
    /**
     * -1 means no pull is in progress; any value of 0 or more is the touch's starting Y.
     */
    private float startY = -1;
    private boolean refreshing;

    public PullToRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 0, 0, 0);
        header.setText(PULL);
        // Added as not selectable, so taps on the header are not item clicks.
        addHeaderView(header, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    private int threshold() {
        // 60 dp in pixels: 120 px at density 2.
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (getFirstVisiblePosition() == 0 && !refreshing) ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startY >= 0) {
                    // Half the drag, clamped at zero for upward moves: 301 px down gives 150,
                    // which passes a 120 px threshold and shows RELEASE.
                    int pulled = (int) Math.max(0, event.getY() - startY) / 2;
                    header.setPadding(0, pulled, 0, 0);
                    header.setText(pulled > threshold() ? RELEASE : PULL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The pull is recomputed from the release point, so moving back up under the
                // threshold before lifting does not refresh.
                if (startY >= 0 && (event.getY() - startY) / 2 > threshold()) {
                    refreshing = true;
                    header.setPadding(0, 0, 0, 0);
                    header.setText(REFRESHING);
                    if (onRefreshListener != null) onRefreshListener.onRefresh();
                } else if (!refreshing) {
                    header.setPadding(0, 0, 0, 0);
                    header.setText(PULL);
                }
                startY = -1;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setPadding(0, 0, 0, 0);
        header.setText(PULL);
    }
}
