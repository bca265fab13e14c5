/*
 * Tests of the main menu after the dictionary is loaded. menu clicks an item and builds the
 * activity started from the recorded intent, and texte reads a text view. The quiz test checks
 * that the right translation is among three different choices, that a wrong answer keeps the word
 * and the rating at half, and that a right answer moves the rating. Info must open both URLs, and
 * quit must finish the main screen.
 */
package elbeto.japonais.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

import elbeto.japonais.app.data.MotDAO;

/** The main menu's quiz, info and quit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private MainActivity main;

    @Before
    public void charger() {
        ChargementActivityTest.charger();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Asserts that the clicked item started the expected class, then builds that activity from the
     * recorded intent.
     */
    private <T extends Activity> T menu(int item, Class<T> classe) {
        shadowOf(main).clickMenuItem(item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(classe.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    private static String texte(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void quiz() {
        QuizActivity quiz;
        HashSet<String> choix;
        // The three words are drawn at random and may repeat: take a quiz whose choices differ.
        do {
            quiz = menu(R.id.menu_quiz, QuizActivity.class);
            choix = new HashSet<String>();
            for (int id : new int[] { R.id.radio0, R.id.radio1, R.id.radio2 })
                choix.add(texte(quiz, id));
        } while (choix.size() < 3);
        String mot = texte(quiz, R.id.quizWord);
        MotDAO dao = new MotDAO(quiz);
        // Takes the expected answer straight from the mots table, for the word shown in quizWord.
        Cursor c = dao.open().rawQuery("select traduction from mots where japonais = ?", new String[] { mot });
        c.moveToFirst();
        String bonne = c.getString(0);
        dao.close();
        assertTrue(choix.contains(bonne));

        RatingBar note = (RatingBar) quiz.findViewById(R.id.ratingBar1);
        // Picks radio1 if radio0 holds the right answer, else radio0. Since the three choices
        // differ, the picked one is wrong.
        int faux = texte(quiz, R.id.radio0).equals(bonne) ? R.id.radio1 : R.id.radio0;
        ((RadioButton) quiz.findViewById(faux)).setChecked(true);
        shadowOf(quiz).clickMenuItem(R.id.menu_bon);
        assertEquals(quiz.getString(R.string.quiz_incorrect), ShadowToast.getTextOfLatestToast());
        assertEquals(mot, texte(quiz, R.id.quizWord));
        // A wrong answer leaves the rating at half its maximum; a maximum of 10, for example,
        // stays at progress 5.
        assertEquals(note.getMax() / 2, note.getProgress());

        // Checks whichever button shows the right translation.
        for (int id : new int[] { R.id.radio0, R.id.radio1, R.id.radio2 })
            if (texte(quiz, id).equals(bonne))
                ((RadioButton) quiz.findViewById(id)).setChecked(true);
        shadowOf(quiz).clickMenuItem(R.id.menu_bon);
        assertEquals(quiz.getString(R.string.quiz_correct), ShadowToast.getTextOfLatestToast());
        // After a right answer the rating is no longer at half.
        assertNotEquals(note.getMax() / 2, note.getProgress());

        shadowOf(quiz).clickMenuItem(android.R.id.home);
        // Up from the quiz starts the main screen and finishes the quiz, while the info screen's
        // up only goes back.
        assertEquals(MainActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void info() {
        InfoActivity info = menu(R.id.menu_info, InfoActivity.class);
        // Each pair holds a button id and the string resource of the URL it must open.
        int[][] boutons = { { R.id.bouton_site, R.string.site_url }, { R.id.bouton_copyright_site, R.string.info_ressource_lien } };
        for (int[] b : boutons) {
            info.findViewById(b[0]).performClick();
            Intent page = shadowOf(info).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            // The opened URL must equal the string resource exactly.
            assertEquals(info.getString(b[1]), page.getDataString());
        }
        shadowOf(info).clickMenuItem(android.R.id.home);
        assertTrue(info.isFinishing());
    }

    @Test
    public void quitter() {
        shadowOf(main).clickMenuItem(R.id.menu_quitter);
        assertTrue(main.isFinishing());
    }
}
