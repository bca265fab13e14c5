package elbeto.japonais.app.fragment;

import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;

public abstract class DetailFragment extends Fragment implements TextToSpeech.OnInitListener {
    protected TextToSpeech tts;
    /**
     * Starts true; subclasses clear it when the engine lacks the chosen voice.
     */
    protected boolean ttsSupported = true;
}
