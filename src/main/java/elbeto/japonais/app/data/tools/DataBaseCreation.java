/*
 * Runs on the loading screen and shows a toast at the start and at the end. In between it fills
 * the words database and then the examples database. For each one it opens the DAO and, in a
 * single transaction, drops and recreates the table and inserts one row per line that lire read
 * from the raw resource, bumping the activity's counter after each row. It then closes the DAO.
 */
package elbeto.japonais.app.data.tools;

import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import elbeto.japonais.app.ChargementActivity;
import elbeto.japonais.app.R;
import elbeto.japonais.app.data.Exemple;
import elbeto.japonais.app.data.ExempleDAO;
import elbeto.japonais.app.data.Mot;
import elbeto.japonais.app.data.MotDAO;

/**
 * Fills both databases from the raw resources mots and exemples, whose lines hold the fields of an
 * entry separated by tabs. The tables are dropped and created again first, so that loading again
 * replaces the rows.
 */
public class DataBaseCreation {
	private final ChargementActivity activity;

	public DataBaseCreation(ChargementActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Toast.makeText(activity, R.string.chargement_debut, Toast.LENGTH_SHORT).show();

		MotDAO motDAO = new MotDAO(activity);
		SQLiteDatabase db = motDAO.open();
		// One transaction covers the drop, the create and every insert, so they are committed
		// together instead of once per statement.
		db.beginTransaction();
		MotDAO.supprimer(db);
		MotDAO.creer(db);
		for (String[] l : lire(R.raw.mots)) {
			// Fields are taken by position, from 0 japonais to 4 type. String.split drops trailing
			// empty fields, so a line ending in a tab yields fewer elements and fails here with
			// ArrayIndexOutOfBoundsException.
			MotDAO.ajouter(new Mot(l[0], l[1], l[2], l[3], l[4]), db);
			activity.incrementNb();
		}
		// Without this mark, endTransaction rolls back the drop, the create and every insert.
		db.setTransactionSuccessful();
		db.endTransaction();
		motDAO.close();

		ExempleDAO exempleDAO = new ExempleDAO(activity);
		db = exempleDAO.open();
		db.beginTransaction();
		ExempleDAO.supprimer(db);
		ExempleDAO.creer(db);
		for (String[] l : lire(R.raw.exemples)) {
			ExempleDAO.ajouter(new Exemple(l[0], l[1], l[2], l[3]), db);
			activity.incrementNb();
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		exempleDAO.close();

		Toast.makeText(activity, R.string.chargement_fin, Toast.LENGTH_SHORT).show();
	}

	private List<String[]> lire(int raw) {
		List<String[]> lignes = new ArrayList<String[]>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					activity.getResources().openRawResource(raw), "UTF-8"));
			String ligne;
			while ((ligne = reader.readLine()) != null)
				lignes.add(ligne.split("\t"));
			reader.close();
		} catch (IOException e) {
			// An I/O error ends the load with an unchecked exception, so run stops before the end
			// toast.
			throw new RuntimeException(e);
		}
		return lignes;
	}
}
