/*
 * Shows the help topics for one room as an expandable list: the room index arrives as an int
 * argument, onCreate turns it into a list of titles plus a map from each title to a one-item list
 * with its text, and onCreateView hands both to MyAdapterExpandable. The lists must be built in
 * onCreate before onCreateView reads them. The hosting activity must implement
 * SubjectFragment.OnFragmentInteractionListener, checked when the fragment attaches.
 */
package brarolor.agendadecasa2015.FragmentHowToDo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import brarolor.agendadecasa2015.Adapters.MyAdapterExpandable;
import brarolor.agendadecasa2015.FragmentHowToDo.SubjectContent.Subject;
import brarolor.agendadecasa2015.R;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link SubjectFragment.OnFragmentInteractionListener}
 * interface.
 */
public class TitlesFragment extends Fragment implements AdapterView.OnItemClickListener {

    // the fragment initialization parameters
    public static String ARG_PARAM1 = "param1";

    /**
     * Room index from the arguments; buidList handles 0 to 5.
     */
    private int mParam1;


    // The fragment's expandable list
    private ExpandableListView mListView;

    // The Adapter which will be used to populate the ListView with Views.
    private ListAdapter mAdapter;

    /**
     * Group titles in display order; stays null if no arguments were given or the index is outside
     * 0 to 5.
     */
    private List<String> listGroup;
    /**
     * Maps each title to a list holding its one text; a repeated title keeps only the text put
     * last.
     */
    private HashMap<String, List<String>> listData;


    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached.
     */
    private SubjectFragment.OnFragmentInteractionListener mListener;
    //New instance with arguments passed
    public static TitlesFragment newInstance(String param1, String param2) {
        TitlesFragment fragment = new TitlesFragment();
        Bundle args = new Bundle();
        // param1 must be a decimal integer; anything else makes parseInt throw
        // NumberFormatException.
        args.putInt(ARG_PARAM1, Integer.parseInt(param1));
        fragment.setArguments(args);
        return fragment;
    }

    // Mandatory constructor
    public TitlesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, buidList is not called and the adapter in onCreateView gets null
        // lists.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);

            buidList();
        }
    }

    /**
     * Each case pairs a title array with the text array at the same index, so every text array
     * must be at least as long as its title array or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public void buidList()
    {

        // An index with no case leaves listGroup and listData as they were.
        switch (mParam1)
        {
            case 0:

                // A copy is taken so the list does not share storage with the Subject array.
                listGroup = new ArrayList<>( Arrays.asList(Subject.COZINHA));

                listData = new HashMap<>();


                for(int i = 0; i < listGroup.size();i++)
                {
                    // A new list per title, so no two groups share a child list.
                    List<String> listaux = new ArrayList<>();
                    listaux.add(Subject.CozinhaText[i]);
                    // For example, title at index 2 gets a list whose only item is the text at
                    // index 2.
                    listData.put(listGroup.get(i), listaux);

                }
                break;

            case 1:

                listGroup = new ArrayList<>( Arrays.asList(Subject.SALA));

                listData = new HashMap<>();


                for(int i = 0; i < listGroup.size();i++)
                {
                    List<String> listaux = new ArrayList<>();
                    listaux.add(Subject.SalaText[i]);
                    listData.put(listGroup.get(i), listaux);

                }

                break;

            case 2:
                // Quartos.

                listGroup = new ArrayList<>( Arrays.asList(Subject.Quartos));

                listData = new HashMap<>();


                for(int i = 0; i < listGroup.size();i++)
                {
                    List<String> listaux = new ArrayList<>();
                    listaux.add(Subject.QuartosText[i]);
                    listData.put(listGroup.get(i), listaux);

                }
                break;

            case 3:
                // Banheiro.

                listGroup = new ArrayList<>( Arrays.asList(Subject.Banheiros));

                listData = new HashMap<>();


                for(int i = 0; i < listGroup.size();i++)
                {
                    List<String> listaux = new ArrayList<>();
                    listaux.add(Subject.BanheirosText[i]);
                    listData.put(listGroup.get(i), listaux);

                }
                break;

            case 4:
                // Home office.

                listGroup = new ArrayList<>( Arrays.asList(Subject.HomeOffice));

                listData = new HashMap<>();


                for(int i = 0; i < listGroup.size();i++)
                {
                    List<String> listaux = new ArrayList<>();
                    listaux.add(Subject.HomeOfficeText[i]);
                    listData.put(listGroup.get(i), listaux);

                }
                break;

            case 5:
                // Lavanderia.

                listGroup = new ArrayList<>( Arrays.asList(Subject.LAVANDERIA));

                listData = new HashMap<>();


                for(int i = 0; i < listGroup.size();i++)
                {
                    List<String> listaux = new ArrayList<>();
                    listaux.add(Subject.LavanderiaText[i]);
                    listData.put(listGroup.get(i), listaux);

                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_titles, container, false);

        // Set the adapter
        mListView = (ExpandableListView) view.findViewById(android.R.id.list);
        // Each call gets a new adapter built from the lists made in onCreate.
        mListView.setAdapter(new MyAdapterExpandable(getActivity(), listGroup,listData));


        // Set OnItemClickListener so we can be notified on item clicks
        mListView.setOnItemClickListener(this);


        return view;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is the check: an activity that does not implement the listener fails here.
            mListener = (SubjectFragment.OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity named so the failing host is clear in the log.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity.
        mListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != mListener) {
        }
    }

    /**
     * The default content for this Fragment has a TextView that is shown when
     * the list is empty. If you would like to change the text, call this method
     * to supply the text it should use.
     */
    public void setEmptyText(CharSequence emptyText) {
        // mListView is set in onCreateView, so this must be called only after the view exists.
        View emptyView = mListView.getEmptyView();

        // Only a TextView empty view has its text changed; any other kind is left as it is.
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

}
