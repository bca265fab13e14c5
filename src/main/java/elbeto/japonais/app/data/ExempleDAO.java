/*
 * Reads and writes the exemples table of the databaseE.db file. The static creer, supprimer and
 * ajouter methods act on a database passed in, while the instance methods use mDb, which must be
 * opened before they are called.
 */
package elbeto.japonais.app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Gestion du DAO
 *
 */
public class ExempleDAO extends DAOBase {

	public static final String EXEMPLE_TABLE_DROP = "DROP TABLE IF EXISTS exemples;";
	/**
	 * With no kana column, ajouter leaves out the kana of an Exemple, and _id is filled by
	 * AUTOINCREMENT.
	 */
	public static final String EXEMPLE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS exemples (_id INTEGER PRIMARY KEY AUTOINCREMENT, japonais TEXT, romanization TEXT, traduction TEXT);";

	public static final String EXEMPLE_KEY = "_id";
	public static final String EXEMPLE_JAPONAIS = "japonais";
	public static final String EXEMPLE_ROMANIZATION = "romanization";
	public static final String EXEMPLE_TRADUCTION = "traduction";

	protected static final String NOM = "databaseE.db";
	public static final String EXEMPLE_TABLE_NAME = "exemples";

	public ExempleDAO(Context pContext) {
		// The handler gets the file name from getNOM and the version number 21.
		mHandler = new DatabaseHandlerExemple(pContext, getNOM(), null, 21);
		Log.v(getClass().getSimpleName(), "Instanciation.");
	}

	public static void creer(SQLiteDatabase db) {
		db.execSQL(EXEMPLE_TABLE_CREATE);
	}

	public static void supprimer(SQLiteDatabase db) {
		db.execSQL(EXEMPLE_TABLE_DROP);
	}

	public void ajouter(Exemple ex) {
		ajouter(ex, mDb);
	}

	public static void ajouter(Exemple ex, SQLiteDatabase db) {
		String requete = "INSERT INTO exemples (japonais, romanization, traduction) VALUES ("
				+ DatabaseUtils.sqlEscapeString(ex.getJaponais()) + ", "
				+ DatabaseUtils.sqlEscapeString(ex.getRomanization()) + ", "
				+ DatabaseUtils.sqlEscapeString(ex.getTraduction()) + ")";

		db.execSQL(requete);
	}

	public void supprimer(long id) {
		mDb.delete("exemples", "_id = ?", new String[] { String.valueOf(id) });
	}

	public Cursor chercher(String entree) {
		// The % on both sides make LIKE a substring match: 'neko' becomes '%neko%'.
		// sqlEscapeString then quotes it and doubles any single quote, but a % or _ typed by the
		// user still acts as a wildcard.
		entree = "%" + entree + "%";
		return mDb
				.rawQuery(
						"select _id, japonais, romanization, traduction from exemples where japonais like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or romanization like "
								+ DatabaseUtils.sqlEscapeString(entree)
								+ " or traduction like "
								+ DatabaseUtils.sqlEscapeString(entree),
						new String[] {});
	}

	@Override
	public String getNOM() {
		return NOM;
	}

	public Exemple random() {
		// query builds SELECT * FROM followed by this table string, so the ORDER BY RANDOM() LIMIT
		// 1 suffix completes the statement. On an empty table moveToNext returns false and
		// getString throws.
		Cursor cursor = mDb.query("exemples Order BY RANDOM() LIMIT 1",
				new String[] { "*" }, null, null, null, null, null);
		cursor.moveToNext();
		// The table has no kana column: columns 1 to 3 are japonais, romanization and traduction.
		Exemple exemple = new Exemple(cursor.getString(1), null,
				cursor.getString(2), cursor.getString(3));
		cursor.close();
		return exemple;
	}
}
