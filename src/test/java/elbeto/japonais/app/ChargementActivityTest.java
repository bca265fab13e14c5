/*
 * Robolectric tests of the first launch. A fresh main screen starts the loading screen, whose
 * button fills both databases from the test resources. Pressing it a second time still leaves 8
 * words and 4 sentences, and a random sentence can be found again by its translation. A main
 * screen opened afterwards starts nothing. The other test classes use charger and lignes.
 */
package elbeto.japonais.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import elbeto.japonais.app.data.DAOBase;
import elbeto.japonais.app.data.Exemple;
import elbeto.japonais.app.data.ExempleDAO;
import elbeto.japonais.app.data.MotDAO;

@RunWith(RobolectricTestRunner.class)
public class ChargementActivityTest {

    /** Loads the dictionary as a user does: the loading screen's button. */
    static ChargementActivity charger() {
        // The other test classes call this in @Before, before opening a main screen. With the
        // words table filled, MainActivity does not start the loading screen.
        ChargementActivity chargement = Robolectric.setupActivity(ChargementActivity.class);
        chargement.findViewById(R.id.button).performClick();
        return chargement;
    }

    /**
     * Counts the rows of the table and closes the DAO, so each count opens and releases its own
     * connection.
     */
    static long lignes(DAOBase dao, String table) {
        long n = DatabaseUtils.queryNumEntries(dao.open(), table);
        dao.close();
        return n;
    }

    @Test
    public void remplitLesDeuxBasesUneSeuleFois() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With empty tables MainActivity.onCreate starts ChargementActivity, so that is the next
        // started activity.
        Intent suivante = shadowOf(main).getNextStartedActivity();
        assertEquals(ChargementActivity.class.getName(), suivante.getComponent().getClassName());

        // Built from the recorded intent, so the loading screen starts exactly as MainActivity
        // asked.
        ChargementActivity chargement = Robolectric.buildActivity(ChargementActivity.class, suivante).setup().get();
        chargement.findViewById(R.id.button).performClick();
        assertEquals(main.getString(R.string.chargement_fin), ShadowToast.getTextOfLatestToast());
        assertEquals("11", ((TextView) chargement.findViewById(R.id.nb)).getText().toString());
        // A second load must replace the rows, not add to them. The counts below stay 8 and 4
        // because DataBaseCreation drops and recreates each table.
        chargement.findViewById(R.id.button).performClick();
        assertEquals(8, lignes(new MotDAO(main), MotDAO.MOT_TABLE_NAME));
        assertEquals(4, lignes(new ExempleDAO(main), ExempleDAO.EXEMPLE_TABLE_NAME));

        ExempleDAO exemples = new ExempleDAO(main);
        exemples.open();
        Exemple tiree = exemples.random();
        // Searches by the drawn sentence's translation. The first hit's column 2 must then be that
        // sentence's romanization.
        Cursor ligne = exemples.chercher(tiree.getTraduction());
        ligne.moveToFirst();
        assertEquals(ligne.getString(2), tiree.getRomanization());
        exemples.close();

        // Now that the words table has rows, a new main screen starts no activity.
        assertNull(shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity());
    }
}
