/*
 * Shows one dictionary word with its kana, romanization and translation, lists the example
 * sentences that contain it, and can read it aloud. Its values come from the bundle built by
 * DetailFragment.extras. The text-to-speech engine starts in onCreateView and calls back onInit,
 * which chooses the language and only then gives the dimmed play button its click handler.
 * onDestroy shuts the engine down.
 */
package elbeto.japonais.app.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import elbeto.japonais.app.R;
import elbeto.japonais.app.data.ExempleDAO;
import elbeto.japonais.app.data.ui.CopierListener;
import elbeto.japonais.app.data.ui.ExampleAdapter;

public class MotFragment extends DetailFragment implements TextToSpeech.OnInitListener {
    private TextView japonais;
    private TextView kana;
    private TextView rom;
    private TextView trad;
    private ImageButton lecture;
    /**
     * Spoken texts, held as fields for the listener created later in onInit.
     */
    private String japText, tradText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mot, container, false);
        setHasOptionsMenu(true);

        // The engine starts asynchronously and onInit on this fragment receives the status; a rate
        // of 0.8 is slower than the default 1.0.
        tts = new TextToSpeech(getActivity(), this);
        tts.setSpeechRate(0.8f);
        // Activity extras serve the single-pane case; in the two-pane layout the arguments set by
        // DetailFragment.ouvrir take over. A bundle from neither source fails on the next line.
        Bundle b = getActivity().getIntent().getExtras();
        if (b == null)
            b = getArguments();
        tradText = b.getString("trad");
        // Read under "japonais" here while the views use "jap"; DetailFragment.extras stores the
        // same string under both keys.
        japText = b.getString("japonais");
        japonais = (TextView) view.findViewById(R.id.japonais);
        kana = (TextView) view.findViewById(R.id.kana);
        trad = (TextView) view.findViewById(R.id.trad);
        rom = (TextView) view.findViewById(R.id.rom);
        lecture = (ImageButton) view.findViewById(R.id.lecture);
        // Stays dimmed until onInit succeeds.
        lecture.setAlpha(0.5f);
        ListView listView = (ListView) view.findViewById(R.id.exemples);

        japonais.setText(b.getString("jap"));
        kana.setText(b.getString("kana"));
        trad.setText(b.getString("trad"));
        rom.setText(b.getString("rom"));

        japonais.setOnLongClickListener(new CopierListener(getActivity(), b.getString("jap")));
        kana.setOnLongClickListener(new CopierListener(getActivity(), b.getString("kana")));
        trad.setOnLongClickListener(new CopierListener(getActivity(), b.getString("trad")));
        rom.setOnLongClickListener(new CopierListener(getActivity(), b.getString("rom")));

        ExempleDAO exempleDAO = new ExempleDAO(getActivity());

        exempleDAO.open();
        // The word's Japanese text is the search term for example sentences, each shown as a row
        // by ExampleAdapter; the DAO is closed once the adapter holds the cursor.
        Cursor exemples = exempleDAO.chercher(b.getString("jap"));
        ExampleAdapter adapter = new ExampleAdapter(getActivity(), exemples);
        listView.setAdapter(adapter);
        exempleDAO.close();

        return view;
    }

    public void onInit(int status) {
        int result;
        if (status == TextToSpeech.SUCCESS) {
            // On a device whose default locale is ja_JP or ja, the engine speaks French and the
            // button reads the translation. On any other locale it speaks Japanese and reads the
            // word. Example: en_US selects Locale.JAPAN, so a click speaks japText.
            if (Locale.getDefault().equals(Locale.JAPAN) || Locale.getDefault()
                                                                  .equals(Locale.JAPANESE)) {
                Locale loc = new Locale("fra", "FRA");
                result = tts.setLanguage(loc);
            } else {
                result = tts.setLanguage(Locale.JAPAN);
            }
            // Either failure code only clears ttsSupported, which the click handler checks.
            if ((result == TextToSpeech.LANG_MISSING_DATA) || (result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                Log.e("TTS", "This Language is not supported");
                ttsSupported = false;
            }

            lecture.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Without voice data, a click first sends the user to the install screen and
                    // then still calls speak.
                    if (!ttsSupported) {
                        Intent installIntent = new Intent();
                        installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                        startActivity(installIntent); //open manage data page
                    }
                    // Checks the locale again at click time instead of reusing the choice made
                    // above.
                    if (Locale.getDefault().equals(Locale.JAPAN) || Locale.getDefault()
                                                                          .equals(Locale.JAPANESE))
                        tts.speak(tradText, TextToSpeech.QUEUE_FLUSH, null);
                    else
                        tts.speak(japText, TextToSpeech.QUEUE_FLUSH, null);
                }
            });
            lecture.setAlpha(1f);
        } else {
            // The button then stays at half alpha with no listener.
            Log.e("TTS", "Initilization Failed!");
        }
    }

    @Override
    public void onDestroy() {
        // Frees the speech engine before the fragment itself is destroyed.
        tts.shutdown();
        super.onDestroy();
    }
}
