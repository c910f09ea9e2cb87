package brarolor.agendadecasa2015.FragmentHowToDo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import brarolor.agendadecasa2015.FragmentHowToDo.SubjectContent.Subject;
import brarolor.agendadecasa2015.Loja;
import brarolor.agendadecasa2015.R;
import brarolor.agendadecasa2015.RSSAgendadeCasa;

/**
 * Starts with the subject list in fragment_container and replaces it with TitlesFragment or
 * MyDialogFragment.
 */
public class HowToDo extends FragmentActivity implements SubjectFragment.OnFragmentInteractionListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_do);
        // Passing 0 for both animations shows this activity with no transition.
        overridePendingTransition(0,0);

        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Create an instance of SubjectFragment
            SubjectFragment subject = new SubjectFragment();

            // In case this activity was started with special instructions from an Intent,
            // pass the Intent's extras to the fragment as arguments
            subject.setArguments(getIntent().getExtras());

            // Add the fragment to the 'fragment_container' FrameLayout
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, subject)
                    .commit();
        }
    }

    // Cria o menu da action bar com seus itens

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.how_to_do, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action  clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //Quando uma das acoes é clicada

        if(id == R.id.action_settings)
        {
            // Both actions still fall through to super.onOptionsItemSelected.
            Intent i = new Intent(HowToDo.this, Loja.class);
            startActivity(i);
        }
        else if (id == R.id.returnHome)
        {
            // Starts a new RSSAgendadeCasa on top, and this activity stays on the back stack.
            Intent i = new Intent(HowToDo.this, RSSAgendadeCasa.class);
            startActivity(i);
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onFragmentInteraction(int position)
    {
        // Create fragment and give it an argument specifying the subject it should show
        TitlesFragment titlesFragment = new TitlesFragment();
        Bundle args = new Bundle();
        // TitlesFragment reads this value as the room index. Only positions 0 to 5 build a list.
        args.putInt(TitlesFragment.ARG_PARAM1, position);
        titlesFragment.setArguments(args);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replace whatever is in the fragment_container view with this fragment,
        // and add the transaction to the back stack so the user can navigate back
        transaction.replace(R.id.fragment_container, titlesFragment);
        // Back pops this transaction and returns to the subject list.
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }

    @Override
    public void footerInteraction()
    {
        MyDialogFragment dialogFragment = new MyDialogFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replace whatever is in the fragment_container view with this fragment,
        // and add the transaction to the back stack so the user can navigate back
        transaction.replace(R.id.fragment_container, dialogFragment);
        transaction.addToBackStack(null);

        // Commit the transaction
        transaction.commit();
    }

    @Override
    public void openLink(int position)
    {
        //opens the credits link for the given position in a browser
        try{
            // position must be a valid index into Subject.credits. Only ActivityNotFoundException
            // is caught here. A bare host name gets the http:// scheme.
            String link = Subject.credits[position];
            if (!link.contains("://")) link = "http://" + link;
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(myIntent);

        }
        catch(ActivityNotFoundException e)
        {
            Toast.makeText(this, "No application can handle this request."
                    + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
