package com.telvadex.hoangdao.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;

/**
 * The 2019 horoscope of each sign, one plain HTML row per English sign name, in its own bundled
 * SQLite file.
 */
public class DB_CungHD_2019 {

	protected static final String TAG = "DB_CungHD_2019";

	private static final String DATABASE_NAME = "cunghd_2019.sqlite";
	private static final String TABLE_YEAR = "cunghd_2019";
	private static final String COLUMN_NAME = "name";
	private static final String COLUMN_CONTENT = "content";

	private static DB_CungHD_2019 instance;

	private final Context mContext;
	private final DataBaseHelper mDbHelper;

	public static synchronized DB_CungHD_2019 getInstance(Context context) {
		if (instance == null) {
			instance = new DB_CungHD_2019(context.getApplicationContext());
		}
		return instance;
	}

	private DB_CungHD_2019(Context context) {
		this.mContext = context;
		mDbHelper = new DataBaseHelper(mContext, DATABASE_NAME);
		try {
			mDbHelper.createDataBase();
		}
		catch (IOException mIOException) {
			Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
	}

	/**
	 * The HTML for an English sign name such as "Aries", "" for a name the file doesn't hold.
	 */
	public String getYear(String signName) {
		String content = "";
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT " + COLUMN_CONTENT + " FROM " + TABLE_YEAR
				+ " WHERE " + COLUMN_NAME + " = ?", new String[] {signName});
		if (cursor.moveToFirst()) {
			content = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
		}
		cursor.close();
		mDbHelper.close();
		return content;
	}
}
