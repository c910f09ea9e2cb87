package brarolor.agendadecasa2015.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import brarolor.agendadecasa2015.ImageLoader.ImageLoader;
import brarolor.agendadecasa2015.Propriedades.MyPosts;
import brarolor.agendadecasa2015.R;

/**
 * Shows each post as a row with a thumbnail, a title and a date. Recycled rows keep their child
 * views in a ViewHolder.
 */
public class MyAdapter extends ArrayAdapter<MyPosts>
{
    private Activity myContext;
    private MyPosts[] datas;
    ImageLoader imageLoader; //responsável por exibir a imagem na linha do item
    private int lastPosition = -1;

    public MyAdapter(Context context,int resource,MyPosts[] objects)
    {
        super(context, resource, objects);
        // The context must be an Activity, or this cast throws ClassCastException. The layout
        // inflater and the assets are both taken from it.
        this.myContext = (Activity)context;
        this.datas = objects;

         // The image loader is given the application context, not the Activity.
         imageLoader = new ImageLoader(myContext.getApplicationContext());
    }

    /**
     * Keeps a row's child views so findViewById runs only when the row is first inflated.
     */
    static class ViewHolder
    {
        ImageView postThumbView;
        TextView postTitleView;
        TextView postDateView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;

        Log.d("Tamanho da lista", String.valueOf(datas.length));

        /* Não há view reaproveitada para o item */

        if (convertView == null)
        {
            /* Infla o layout principal */

            convertView = myContext.getLayoutInflater().inflate(R.layout.postitem, null);
            viewHolder = new ViewHolder();

            /* Exibe a imagem, o título e a data */

            viewHolder.postThumbView = (ImageView) convertView.findViewById(R.id.postThumb);
            viewHolder.postTitleView = (TextView) convertView.findViewById(R.id.postTitleLabel);
            viewHolder.postDateView = (TextView) convertView.findViewById(R.id.postDateLabel);


            // The else branch below reads this tag, so every inflated row must carry its holder.
            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (ViewHolder)convertView.getTag();

/* Preenchendo os dados */

        imageLoader.DisplayImage(datas[position].getImageURL(), viewHolder.postThumbView);
        viewHolder.postTitleView.setText(datas[position].getTitle());

        /* Carrega a fonte Myriad Pro da pasta assets/fonts e aplica no título */

        Typeface myTypeFace = Typeface.createFromAsset(myContext.getAssets(), "fonts/MyriadPro-Regular.otf");
        viewHolder.postTitleView.setTypeface(myTypeFace);

        /* Formata a data para exibição */

        viewHolder.postDateView.setText(fixDate(datas[position].getDate()));

        /* Animação */

        Animation animation = AnimationUtils.loadAnimation(getContext(), (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        convertView.startAnimation(animation);
        lastPosition = position;


        return  convertView;
    }

       /* Consertando a string de datas */

    private String fixDate(String pDate)
    {
        // If parsing fails this value is returned, so the row shows "?".
        String fixDate = "?";

        // Locale.US lets English day and month names parse on any device locale. For example,
        // "Tue, 03 Mar 2015 10:00:00 +0000" becomes "Tue, 03/03/2015" on an English device near
        // UTC. The output uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
        try
        {
            Date d = sdf.parse(pDate);

            SimpleDateFormat SDformatter = new SimpleDateFormat("EEE, dd/MM/yyyy");

            // converte a data de entrada (EEE, dd MMM yyyy HH:mm:ss Z) para o formato EEE, dd/MM/yyyy
            // neste método a parte referente as horas é desconsiderada

            fixDate = SDformatter.format(d);
        }
        catch (ParseException e)
        {

            e.printStackTrace();
        }

        return fixDate;
    }
}
