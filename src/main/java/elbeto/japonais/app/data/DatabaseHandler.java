package elbeto.japonais.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper of the mots database: creates its table, and recreates it empty on a new version.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	public DatabaseHandler(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		MotDAO.creer(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		MotDAO.supprimer(db);
		onCreate(db);
	}
}
