/*
 * Builds each row of a subject list by inflating simple_item and filling its text and image from
 * two arrays at the row's position.
 */
package brarolor.agendadecasa2015.FragmentHowToDo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import brarolor.agendadecasa2015.FragmentHowToDo.SubjectContent.Subject;
import brarolor.agendadecasa2015.R;

public class myArrayAdapter extends ArrayAdapter<String>
{
    private final Activity context;
    private final Integer[] IMAGEID;
    private final String[] SUBJECT;

   public myArrayAdapter(Context context, Integer[] images, String[] subject)
    {
        // The row count comes from Subject.SUBJECT, not from the arrays given, so both images and
        // subject must have at least that many entries.
        super(context, R.layout.simple_item, Subject.SUBJECT);
        this.IMAGEID = images;
        this.SUBJECT = subject;
        this.context = (Activity) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call; convertView is not reused.
        View rowView =  inflater.inflate(R.layout.simple_item, null,true);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.subjectText);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.subjectImage);

        txtTitle.setText(SUBJECT[position]);
        // Each entry must be a drawable resource id.
        imageView.setImageResource(IMAGEID[position]);
        return rowView;
    }
}
