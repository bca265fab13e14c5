/*
 * Robolectric tests of the detail screens, each starting from a loaded database and a new main
 * screen. ouvrir taps the first row of a list and builds the activity the tap started. formes
 * collects a screen's four form texts, and ensemble builds the expected set. The tests cover a
 * word with its sentences and a sentence with its words, as well as recreation and the detail
 * shown beside the list on a large screen. They also cover copying by long press and reading aloud
 * with and without a Japanese voice.
 */
package elbeto.japonais.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/** A tapped word or sentence, its forms and lists, copy and reading aloud. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Built after the load in each test, so it starts no loading screen.
     */
    private MainActivity main;

    @Before
    public void charger() {
        ChargementActivityTest.charger();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /** Taps row 0 of the list; returns the activity that the tap opened. */
    private <T extends android.app.Activity> T ouvrir(android.app.Activity depuis, ListView liste, Class<T> classe) {
        // getView builds row 0 with the adapter's click listener, so performClick runs it without
        // any layout pass.
        liste.getAdapter().getView(0, null, liste).performClick();
        Intent intent = shadowOf(depuis).getNextStartedActivity();
        assertEquals(classe.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the extras bundled from the row reach the new screen.
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    /**
     * A set ignores which view holds which form and merges equal texts. A sentence's empty kana
     * view adds the empty string.
     */
    private static HashSet<String> formes(android.app.Activity a) {
        HashSet<String> textes = new HashSet<String>();
        for (int id : new int[] { R.id.japonais, R.id.kana, R.id.rom, R.id.trad })
            textes.add(((TextView) a.findViewById(id)).getText().toString());
        return textes;
    }

    private static HashSet<String> ensemble(String... textes) {
        return new HashSet<String>(Arrays.asList(textes));
    }

    @Test
    public void motOuvertAvecSesPhrases() {
        MotActivity mot = ouvrir(main, RechercheTest.chercher(main, 0, "neko"), MotActivity.class);
        assertEquals(ensemble("猫", "ねこ", "neko", "chat"), formes(mot));
        // The set check does not pin which view shows what, so the kana view is checked on its
        // own.
        assertEquals("ねこ", ((TextView) mot.findViewById(R.id.kana)).getText().toString());
        ListView phrases = (ListView) mot.findViewById(R.id.exemples);
        // Exactly one sentence of the test data contains this word.
        assertEquals(1, phrases.getCount());
        ExempleActivity phrase = ouvrir(mot, phrases, ExempleActivity.class);
        assertEquals("猫が好きです。", ((TextView) phrase.findViewById(R.id.japonais)).getText().toString());

        // Up finishes the word screen.
        shadowOf(mot).clickMenuItem(android.R.id.home);
        assertTrue(mot.isFinishing());
    }

    @Test
    public void phraseOuverteAvecSesMots() {
        ExempleActivity phrase = ouvrir(main, RechercheTest.chercher(main, 1, "arigatou"), ExempleActivity.class);
        // A sentence has no kana, so its kana view is empty and the set contains the empty string.
        assertEquals(ensemble("ありがとう", "", "arigatou", "Merci"), formes(phrase));
        MotActivity mot = ouvrir(phrase, (ListView) phrase.findViewById(R.id.mots), MotActivity.class);
        // There are four views but only three values: two of the word's forms are the same text
        // and merge in the set. The word's translation is lower case, unlike the sentence's.
        assertEquals(ensemble("ありがとう", "arigatou", "merci"), formes(mot));

        shadowOf(phrase).clickMenuItem(android.R.id.home);
        assertTrue(phrase.isFinishing());
    }

    @Test
    public void recreationGardeUnSeulDetail() {
        ListView mots = RechercheTest.chercher(main, 0, "inu");
        MotActivity mot = ouvrir(main, mots, MotActivity.class);
        ExempleActivity phrase = ouvrir(mot, (ListView) mot.findViewById(R.id.exemples), ExempleActivity.class);
        for (android.app.Activity a : new android.app.Activity[] { mot, phrase }) {
            // recreate destroys and rebuilds the activity. The container must still hold exactly
            // one detail, not one more per creation.
            android.app.Activity recree = Robolectric.buildActivity(a.getClass(), a.getIntent()).setup().recreate().get();
            assertEquals(1, ((android.view.ViewGroup) recree.findViewById(R.id.container)).getChildCount());
        }
    }

    /**
     * The large qualifier selects the layout in which the detail sits beside the list.
     */
    @Test
    @Config(qualifiers = "large")
    public void grandEcranMontreLeDetailACote() {
        ListView liste = RechercheTest.chercher(main, 0, "inu");
        liste.getAdapter().getView(0, null, liste).performClick();
        // Idling the main looper runs the pending fragment transaction, so the detail views exist
        // before formes reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // On a large screen the tap starts no activity, and the detail's views are found in the
        // main screen itself.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(ensemble("犬", "いぬ", "inu", "chien"), formes(main));
    }

    @Test
    public void copieParAppuiLong() {
        MotActivity mot = ouvrir(main, RechercheTest.chercher(main, 0, "mizu"), MotActivity.class);
        ClipboardManager presse = (ClipboardManager) mot.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each of the four form views has its own copier, and the clip must hold that view's own
        // text.
        for (int id : new int[] { R.id.japonais, R.id.kana, R.id.rom, R.id.trad }) {
            TextView forme = (TextView) mot.findViewById(id);
            forme.performLongClick();
            assertEquals(forme.getText().toString(), presse.getPrimaryClip().getItemAt(0).getText().toString());
        }
        assertEquals(mot.getString(R.string.copie_presse_papier), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lectureAvecLaVoixJaponaise() {
        // Declares Japanese as available in the shadow engine, so pressing read speaks instead of
        // proposing an install.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPAN);
        MotActivity mot = ouvrir(main, RechercheTest.chercher(main, 0, "hon"), MotActivity.class);
        ShadowTextToSpeech moteur = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reports the engine as ready before the read button is pressed.
        moteur.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        mot.findViewById(R.id.lecture).performClick();
        // The word's Japanese form is the text read aloud.
        assertEquals("本", moteur.getLastSpokenText());
        assertNull(shadowOf(mot).getNextStartedActivity());
    }

    @Test
    public void lectureSansVoixProposeLInstallation() {
        // Japanese is not declared available in this test, so pressing read proposes installing
        // voice data.
        ExempleActivity phrase = ouvrir(main, RechercheTest.chercher(main, 1, "inu"), ExempleActivity.class);
        ShadowTextToSpeech moteur = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        moteur.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        phrase.findViewById(R.id.lecture).performClick();
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(phrase).getNextStartedActivity().getAction());
        // The sentence's Japanese text is still handed to the engine.
        assertEquals("犬が水を飲む。", moteur.getLastSpokenText());
    }
}
