/*
 * Lists Subject.credits one line per row and forwards a tapped position to the host activity's
 * openLink. The host is cast to SubjectFragment.OnFragmentInteractionListener in onAttach, so a
 * host that does not implement it fails there with a ClassCastException. onDetach clears the
 * listener.
 */
package brarolor.agendadecasa2015.FragmentHowToDo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import brarolor.agendadecasa2015.FragmentHowToDo.SubjectContent.Subject;
import brarolor.agendadecasa2015.R;

/**
 * The image credits; a tap on one opens it through the activity's openLink.
 */
public class MyDialogFragment extends Fragment implements AdapterView.OnItemClickListener {

    private SubjectFragment.OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credits, container, false);

        ListView listView = (ListView) view.findViewById(R.id.creditsList);
        // Row positions match the indexes of Subject.credits, and those indexes are what openLink
        // receives.
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, Subject.credits));
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mListener = (SubjectFragment.OnFragmentInteractionListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored after onDetach has cleared the listener.
        if (mListener != null) mListener.openLink(position);
    }
}
