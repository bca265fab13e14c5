package elbeto.japonais.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the open helper of a DAO's database file (named by getNOM) and the database while it is
 * open.
 */
public abstract class DAOBase {
	protected SQLiteOpenHelper mHandler = null;
	protected SQLiteDatabase mDb = null;

	/**
	 * For a DAO that sets mHandler itself.
	 */
	public DAOBase() {
	}

	/**
	 * Uses the words database.
	 */
	public DAOBase(Context pContext) {
		mHandler = new DatabaseHandler(pContext, getNOM(), null, 21);
	}

	public SQLiteDatabase open() {
		mDb = mHandler.getWritableDatabase();
		return mDb;
	}

	public void close() {
		mHandler.close();
	}

	public abstract String getNOM();
}
