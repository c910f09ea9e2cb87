/*
 * Shows a dialog offering one package button, which is disabled when the saved flag
 * "2semestre2014" is false. Clicking it passes a fixed package string to the callback registered
 * through setDialogResult, then closes the dialog. The callback has to be set before the click for
 * the result to be delivered.
 */
package brarolor.agendadecasa2015.LayoutCustom;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import brarolor.agendadecasa2015.R;

public class MyDialogBut extends Dialog {

    public interface OnMyDialogResult{
        void finish(String result);
    }

    /**
     * Stays null until setDialogResult is called, and the click handler checks for that.
     */
    OnMyDialogResult myDialogResult;
    public LinearLayout button;

    public MyDialogBut(Context context) {
        super(context);
    }

    public void setDialogResult(OnMyDialogResult dialogResult){
        myDialogResult = dialogResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogitens);
        setTitle("Escolher Pacote");

        button = (LinearLayout) findViewById(R.id.segundosemestre);
        SharedPreferences settingsApp = getContext().getSharedPreferences("com.brarolor.agendadecasa2015", 0);
        // The default is true, so the button stays enabled when the key has never been stored.
        if (!settingsApp.getBoolean("2semestre2014", true))
                button.setEnabled(false);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a callback, the click skips the highlight and the result and only
                // dismisses.
                if(myDialogResult != null){
                    button.setBackgroundColor(Color.LTGRAY);
                    myDialogResult.finish("com.tecarch.07to12");
                }
                dismiss();
            }
        });
    }

}
