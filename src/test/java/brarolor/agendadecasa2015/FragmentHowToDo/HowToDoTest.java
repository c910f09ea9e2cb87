/*
 * Drives the HowToDo activity's fragment screens under Robolectric: the room list, a room's
 * expandable titles with their texts, the credits list and the options menu. tap simulates an item
 * click and then drains the main looper, so that fragment transactions posted by the click are
 * applied before the next lookup. Which fragment is showing is read from the view ids present in
 * the activity.
 */
package brarolor.agendadecasa2015.FragmentHowToDo;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brarolor.agendadecasa2015.FragmentHowToDo.SubjectContent.Subject;
import brarolor.agendadecasa2015.Loja;
import brarolor.agendadecasa2015.R;
import brarolor.agendadecasa2015.RSSAgendadeCasa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HowToDoTest {

    private static HowToDo start() {
        return Robolectric.buildActivity(HowToDo.class).setup().get();
    }

    private static void tap(ListView list, int position) {
        // The row view passed is null; only the position and the id reach the item-click listener.
        list.performItemClick(null, position, position);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void roomOpensItsTitlesWithTheirTextsAndBackReturnsToRooms() {
        HowToDo howTo = start();
        ListView rooms = howTo.findViewById(R.id.subjectList);
        // Six rooms and the credits footer.
        assertEquals(7, rooms.getAdapter().getCount());
        View row = rooms.getAdapter().getView(0, null, rooms);
        assertEquals("Cozinha", ((TextView) row.findViewById(R.id.subjectText)).getText().toString());

        // Tapping the first row, "Cozinha", replaces the room list with that room's titles.
        tap(rooms, 0);
        ExpandableListView titles = howTo.findViewById(android.R.id.list);
        ExpandableListAdapter adapter = titles.getExpandableListAdapter();
        assertEquals(10, adapter.getGroupCount());
        titles.expandGroup(0);
        View text = adapter.getChildView(0, 0, true, null, titles);
        // The first child of group 0 matches the first entry of Subject.CozinhaText, so titles and
        // texts line up by index.
        assertEquals(Subject.CozinhaText[0], ((TextView) text.findViewById(R.id.listItem)).getText().toString());

        // Back is expected to remove the titles fragment; the looper is then drained so the room
        // list is shown again before the lookups.
        howTo.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNull(howTo.findViewById(android.R.id.list));
        assertEquals(7, ((ListView) howTo.findViewById(R.id.subjectList)).getAdapter().getCount());
    }

    @Test
    public void newInstanceOpensItsRoomWhoseLastTitleTellsHowToCleanTheChandelier() {
        HowToDo howTo = start();
        // commitNow applies the replacement synchronously, so no looper idle is needed before
        // finding the list.
        howTo.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, TitlesFragment.newInstance("1", null)).commitNow();
        ExpandableListView titles = howTo.findViewById(android.R.id.list);
        ExpandableListAdapter adapter = titles.getExpandableListAdapter();
        // The room chosen by "1" has twelve titles, so its last one is at group index 11.
        assertEquals(12, adapter.getGroupCount());
        assertEquals("Como limpar o lustre", adapter.getGroup(11));
        View text = adapter.getChildView(11, 0, true, null, titles);
        assertTrue(((TextView) text.findViewById(R.id.listItem)).getText().toString().contains("lustre"));
    }

    @Test
    public void creditsOpenInTheBrowserWithAScheme() {
        HowToDo howTo = start();
        // Position 6 is the credits footer that follows the six rooms.
        tap(howTo.findViewById(R.id.subjectList), 6);
        ListView credits = howTo.findViewById(R.id.creditsList);
        assertEquals(6, credits.getAdapter().getCount());

        tap(credits, 1);
        // Each credit row starts an ACTION_VIEW intent whose data string carries a full URL
        // scheme.
        Intent view = shadowOf(howTo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://decorblog.example", view.getDataString());

        tap(credits, 0);
        assertEquals("http://www.stylemepretty.com/", shadowOf(howTo).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuOpensStoreAndHome() {
        HowToDo howTo = start();
        shadowOf(howTo).clickMenuItem(R.id.action_settings);
        assertEquals(Loja.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
        shadowOf(howTo).clickMenuItem(R.id.returnHome);
        assertEquals(RSSAgendadeCasa.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
    }
}
