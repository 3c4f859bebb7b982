/*
 * Gives read-only access to a SQLite file that ships in assets under the same name it gets in the
 * app's database directory. createDataBase must run before openDataBase or the helper's own get
 * calls, because it is what puts the file in place. Once the file exists it does nothing, so a
 * changed asset is never copied over an existing copy. close shuts both the database opened by
 * openDataBase and any database the parent helper opened.
 */
package com.telvadex.hoangdao.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens one SQLite file that ships in assets. createDataBase copies it into the app's database
 * path the first time; later calls find the copy and leave it alone.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private final Context mContext;
	private final String mName;
	private SQLiteDatabase mDataBase;

	public DataBaseHelper(Context context, String name) {
		// Version 1 with empty onCreate and onUpgrade: the schema comes from the copied file, not
		// from code.
		super(context, name, null, 1);
		this.mContext = context;
		this.mName = name;
	}

	public void createDataBase() throws IOException {
		File dbFile = mContext.getDatabasePath(mName);
		if (dbFile.exists()) {
			return;
		}
		// The databases directory may not exist yet on a fresh install, and FileOutputStream
		// cannot create a file whose parent is missing.
		dbFile.getParentFile().mkdirs();
		try (InputStream input = mContext.getAssets().open(mName);
			 OutputStream output = new FileOutputStream(dbFile)) {
			byte[] buffer = new byte[8192];
			int length;
			// Copies in 8 KB chunks and writes only the bytes read each time, so the last partial
			// chunk is not padded.
			while ((length = input.read(buffer)) > 0) {
				output.write(buffer, 0, length);
			}
		}
	}

	public boolean openDataBase() throws SQLException {
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(mName).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		return mDataBase != null;
	}

	@Override
	public synchronized void close() {
		// Null until openDataBase has run, so close works whether or not it was called.
		if (mDataBase != null) {
			mDataBase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
