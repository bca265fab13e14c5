/*
 * Reads and writes the mots table of the databaseM.db file. The static creer, supprimer and
 * ajouter methods take the database to act on, while the instance methods use mDb, opened
 * beforehand. Both search methods first narrow rows with a LIKE substring match on four columns.
 * They then keep only rows whose best LDistance score against the raw query is at most 3, copying
 * them into a MatrixCursor.
 */
package elbeto.japonais.app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import elbeto.japonais.app.data.tools.StringTools;

/**
 * Gestion du DAO
 * 
 */
public class MotDAO extends DAOBase {
	// Les constantes de la table mots
	// Les ordres SQL
	public static final String MOT_TABLE_CREATE = "CREATE TABLE mots (_id INTEGER PRIMARY KEY AUTOINCREMENT, japonais TEXT, kana TEXT, romanization TEXT, traduction TEXT, type TEXT);";
	public static final String MOT_TABLE_DROP = "DROP TABLE IF EXISTS mots;";

	// Les noms des colonnes
	public static final String MOT_KEY = "_id"; // la cle
	public static final String MOT_JAPONAIS = "japonais"; // le japonais
	public static final String MOT_KANA = "kana"; // le kana
	public static final String MOT_ROMANIZATION = "romanization";
	public static final String MOT_TRADUCTION = "traduction";
	public static final String MOT_TYPE = "type";

	// Le nom de la table
	public static final String MOT_TABLE_NAME = "mots";

	protected static final String NOM = "databaseM.db";

	public MotDAO(Context pContext) {
		super(pContext);
		Log.v(getClass().getSimpleName(), "Instanciation.");
	}

	/* METHODES PUBLIQUES */
	/**
	 * Permet de creer la table pour SQLite.
	 * 
	 * @param db
	 */
	public static void creer(SQLiteDatabase db) {
		db.execSQL(MOT_TABLE_CREATE);
	}

	/**
	 * Permet de supprimer la table table de SQLite.
	 * 
	 * @param db
	 */
	public static void supprimer(SQLiteDatabase db) {
		db.execSQL(MOT_TABLE_DROP);
	}

	/**
	 * Permet d'ajouter le mot m a la base de donnees.
	 * 
	 * @param m
	 */
	public void ajouter(Mot m) {
		ajouter(m, mDb);
	}

	/**
	 * Values are escaped with sqlEscapeString and joined into one INSERT, and _id is left to
	 * AUTOINCREMENT. The column order here matches MOT_TABLE_CREATE.
	 */
	public static void ajouter(Mot m, SQLiteDatabase db) {
		String requete = "INSERT INTO mots (japonais, kana, romanization, traduction, type) VALUES ("
				+ DatabaseUtils.sqlEscapeString(m.getJaponais())
				+ ", "
				+ DatabaseUtils.sqlEscapeString(m.getKana())
				+ ", "
				+ DatabaseUtils.sqlEscapeString(m.getRomanization())
				+ ", "
				+ DatabaseUtils.sqlEscapeString(m.getTraduction())
				+ ", "
				+ DatabaseUtils.sqlEscapeString(m.getType())
				+ ")";
		Log.v(DAOBase.class.getSimpleName(), "Ajout du mot : " + m + " dans : "
				+ db);
		db.execSQL(requete);
	}

	/**
	 * Permet de supprimer le mot dans la table d'ID id.
	 * 
	 * @param id
	 */
	public void supprimer(long id) {
		// The id is bound as a selection argument; an id with no row deletes nothing.
		mDb.delete("mots", MOT_KEY + " = ?", new String[] { String.valueOf(id) });
	}

	public Cursor chercher(String entree) {
		// The % make LIKE a substring match; the distance checks below score recherche, without them.
		String recherche = entree;
		entree = "%" + entree + "%";
		Cursor cursor = mDb
				.rawQuery(
						"select _id, japonais, kana, romanization, traduction, type from mots where japonais like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or kana like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or romanization like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or traduction like "
								+ DatabaseUtils.sqlEscapeString(entree),
						new String[] {});
		// The copy keeps the query's column names, so callers read the same six columns whatever
		// rows survive.
		MatrixCursor cursor2 = new MatrixCursor(cursor.getColumnNames());
		while (cursor.moveToNext()) {
			String s = cursor.getString(0);
			String j = cursor.getString(1);
			String k = cursor.getString(2);
			String r = cursor.getString(3);
			String t = cursor.getString(4);
			String ty = cursor.getString(5);
			// Each comma-separated meaning of traduction is scored on its own: 'cat, kitty' is
			// compared as 'cat' and as 'kitty'.
			String[] decomp = t.split(", ");
			// 10 is a ceiling: if every score is 10 or more, min stays 10 and the min <= 3 test
			// drops the row.
			int min = 10;
			for (String dec : decomp) {
				int tmp = StringTools.LDistance(dec, recherche);
				if (tmp < min)
					min = tmp;
			}
			min = Math.min(min, StringTools.LDistance(recherche, j));
			min = Math.min(min, StringTools.LDistance(recherche, k));
			min = Math.min(min, StringTools.LDistance(recherche, r));
			// A row matched by LIKE but scoring 4 or more on every field is left out.
			if (min <= 3)
				cursor2.addRow(new String[] { s, j, k, r, t, ty });
		}
		cursor.close();
		return cursor2;
	}

	public Mot random() {
		// query writes SELECT * FROM plus this string, so the ORDER BY RANDOM() LIMIT 1 suffix
		// completes the statement. An empty table makes moveToNext return false and getString
		// throw.
		Cursor cursor = mDb.query("mots Order BY RANDOM() LIMIT 1",
				new String[] { "*" }, null, null, null, null, null);
		cursor.moveToNext();
		// Indexes 1 to 5 follow the CREATE order japonais, kana, romanization, traduction, type;
		// index 0, _id, is skipped.
		Mot mot = new Mot(cursor.getString(1), cursor.getString(2),
				cursor.getString(3), cursor.getString(4), cursor.getString(5));
		cursor.close();
		return mot;
	}

	/**
	 * Kana and romanization still widen the LIKE match, but only japonais and traduction are
	 * scored. A row found through kana alone stays only if one of those two fields scores at most
	 * 3.
	 */
	public Cursor chercherSimple(String entree) {
		String recherche = entree;
		entree = "%" + entree + "%";
		Cursor cursor = mDb
				.rawQuery(
						"select _id, japonais, traduction from mots where japonais like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or kana like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or romanization like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or traduction like "
								+ DatabaseUtils.sqlEscapeString(entree),
						new String[] {});
		MatrixCursor cursor2 = new MatrixCursor(cursor.getColumnNames());
		while (cursor.moveToNext()) {
			String s = cursor.getString(0);
			String j = cursor.getString(1);
			String t = cursor.getString(2);
			String[] decomp = t.split(", ");
			int min = 10;
			for (String dec : decomp) {
				int tmp = StringTools.LDistance(dec, recherche);
				if (tmp < min)
					min = tmp;
			}
			min = Math.min(min, StringTools.LDistance(recherche, j));
			if (min <= 3)
				cursor2.addRow(new String[] { s, j, t });
		}
		cursor.close();
		return cursor2;
	}

	@Override
	public String getNOM() {
		return NOM;
	}

}
