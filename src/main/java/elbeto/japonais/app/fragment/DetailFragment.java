package elbeto.japonais.app.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public abstract class DetailFragment extends Fragment implements TextToSpeech.OnInitListener {
    protected TextToSpeech tts;
    /**
     * Starts true; subclasses clear it when the engine lacks the chosen voice.
     */
    protected boolean ttsSupported = true;

    /**
     * The values that the detail fragments read, taken from the current row of a word or sentence
     * cursor. The Japanese text is read under both "jap" and "japonais"; sentences have no kana.
     */
    public static Bundle extras(Cursor cursor) {
        Bundle b = new Bundle();
        b.putString("jap", cursor.getString(cursor.getColumnIndex("japonais")));
        b.putString("japonais", b.getString("jap"));
        b.putString("rom", cursor.getString(cursor.getColumnIndex("romanization")));
        b.putString("trad", cursor.getString(cursor.getColumnIndex("traduction")));
        int kana = cursor.getColumnIndex("kana");
        b.putString("kana", kana >= 0 ? cursor.getString(kana) : "");
        return b;
    }

    /**
     * Shows the fragment in the container beside the list, through its arguments, where the screen
     * has that container; else opens the activity that hosts it, with the same values as extras.
     */
    public static void ouvrir(FragmentActivity activity, int conteneur, DetailFragment fragment, Class<?> activite, Bundle b) {
        if (activity.findViewById(conteneur) != null) {
            fragment.setArguments(b);
            activity.getSupportFragmentManager().beginTransaction().replace(conteneur, fragment).commit();
        } else {
            activity.startActivity(new Intent(activity, activite).putExtras(b));
        }
    }
}
