/*
 * Builds the room list from Subject.IMAGES and Subject.SUBJECT through myArrayAdapter and adds a
 * text footer, then routes each tap by its position. The host activity must implement
 * OnFragmentInteractionListener, or the cast in onAttach throws. The listener is dropped in
 * onDetach.
 */
package brarolor.agendadecasa2015.FragmentHowToDo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import brarolor.agendadecasa2015.FragmentHowToDo.SubjectContent.Subject;
import brarolor.agendadecasa2015.R;

/**
 * The list of rooms, with a footer for the image credits. A tap on a room or on the footer is
 * handed to the activity through OnFragmentInteractionListener.
 */
public class SubjectFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Implemented by the host activity; MyDialogFragment also calls openLink through this
     * interface.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int position);

        void footerInteraction();

        void openLink(int position);
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject, container, false);

        ListView listView = (ListView) view.findViewById(R.id.subjectList);
        TextView footer = new TextView(getActivity());
        // Padding values are raw pixels.
        footer.setPadding(16, 24, 16, 24);
        footer.setText("Créditos das imagens");
        // Added before setAdapter, which older Android versions require for footer views.
        listView.addFooterView(footer);
        listView.setAdapter(new myArrayAdapter(getActivity(), Subject.IMAGES, Subject.SUBJECT));
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mListener = (OnFragmentInteractionListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With three rooms, positions 0 to 2 go to onFragmentInteraction and position 3, the
        // footer, goes to footerInteraction.
        if (mListener == null) return;
        // The footer comes after the rooms.
        if (position < Subject.SUBJECT.length) mListener.onFragmentInteraction(position);
        else mListener.footerInteraction();
    }
}
