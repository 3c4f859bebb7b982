/*
 * Reads encrypted text from four bundled SQLite databases and turns it into strings, HTML
 * fragments or lists of ZodiacEntry objects. A single instance, built once through getInstance,
 * keeps one DataBaseHelper per database file and asks each one to create its database at startup.
 * Every query method follows the same sequence. First, open(name) points the shared mDb at that
 * helper's readable database. Then a raw query runs, each row's columns go through
 * AESHelper.decrypt (getYear2017 uses them as stored), and the cursor and helper are closed. The
 * pair-matching queries encrypt their inputs first, so the inputs can be compared with the stored
 * values.
 */
package com.telvadex.hoangdao.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;
import com.telvadex.hoangdao.ulti.AESHelper;

import java.io.IOException;
import java.util.ArrayList;

public class DataAdapter {

	protected static final String TAG = "DataAdapter";
	/**
	 * Helpers sit in the order the constructor adds them: index 0 hoangdaotq, 1 boi12congiap, 2
	 * lvn_nhommau, 3 lvn_tq_cunghop. open and close reach them by these fixed positions, so the
	 * add order and those indexes must change together.
	 */
	private ArrayList<DataBaseHelper> mDbHelper;
	/**
	 * Database the current query runs against. Each open replaces it, and close does not reset it,
	 * so a method must call open before every rawQuery.
	 */
	private SQLiteDatabase mDb;

	/**
	 * Passed to AESHelper.getInstance by every method that encrypts or decrypts a value.
	 */
	private static final String AES_KEY = "YOUR_AES_KEY";

	/**
	 * The file names also serve as the selectors accepted by open and close; a string matching
	 * none of them selects nothing there.
	 */
	private static final String DATABASE_HOANG_DAO ="hoangdaotq.sqlite";
	private static final String DATABASE_CON_GIAP ="boi12congiap.sqlite";
	private static final String DATABASE_NHOM_MAU ="lvn_nhommau.sqlite";
	private static final String DATABASE_TONG_HOP="lvn_tq_cunghop.sqlite";

	/**
	 * Columns of chom_sao_content; the zodiac-object queries filter on PID (the catId argument)
	 * and catID (a computed code).
	 */
	private static final String TABLE_CHOM_SAO = "chom_sao_content";
	private static final String COLUMN_CHOM_SAO_ID = "id";
	private static final String COLUMN_CHOM_SAO_PID = "PID";
	private static final String COLUMN_CHOM_SAO_CATID = "catID";
	private static final String COLUMN_CHOM_SAO_TITLE="title";
	private static final String COLUMN_CHOM_SAO_CONTENT = "content";

	/**
	 * Ranking category table, filtered by catId in the three XepHang list methods.
	 */
	private static final String TABLE_BANG_XEP_HANG_CAT = "van_menh_cat";
	private static final String BANG_XEP_HANG_CAT_ID = "id";
	private static final String BANG_XEP_HANG_CAT_CATID = "catId";
	private static final String BANG_XEP_HANG_CAT_TITLE="title";
	private static final String BANG_XEP_HANG_CAT_CONTENT = "content";


	private static final String TABLE_BANG_XEP_HANG_CONTENT = "van_menh_cat";
	private static final String BANG_XEP_HANG_CONTENT_ID = "id";
	private static final String BANG_XEP_HANG_CONTENT_CATID = "catID";
	private static final String BANG_XEP_HANG_CONTENT_TITLE="title";
	private static final String BANG_XEP_HANG_CONTENT_CONTENT = "content";

	/**
	 * Created lazily by getInstance and kept for the life of the process.
	 */
	private static DataAdapter instance ;

	/**
	 * Synchronized so that two threads cannot both see null and build two adapters. The context
	 * from the first call is kept, and contexts passed in later calls are ignored.
	 */
	public static synchronized DataAdapter getInstance(Context context){
		if (instance == null) {
			instance = new DataAdapter(context);
		}
		return instance;
	}

	/**
	 * Builds the four helpers and then runs createDatabase, so every file has been through
	 * createDataBase before the instance is stored. If that throws, instance stays null and the
	 * next getInstance call tries again.
	 */
	private DataAdapter(Context context) {
		this.mContext = context;

		mDbHelper = new ArrayList<DataBaseHelper>();
		mDbHelper.add(new DataBaseHelper(mContext, DATABASE_HOANG_DAO));
		mDbHelper.add(new DataBaseHelper(mContext, DATABASE_CON_GIAP));
		mDbHelper.add(new DataBaseHelper(mContext, DATABASE_NHOM_MAU));
		mDbHelper.add(new DataBaseHelper(mContext, DATABASE_TONG_HOP));

		createDatabase();

	}

	private final Context mContext;
	/**
	 * Calls createDataBase on each helper in list order. The first IOException stops the loop, is
	 * logged and is rethrown as an Error, which is unchecked and so passes out of the constructor
	 * and getInstance. Returns this for chaining.
	 */
	public DataAdapter createDatabase() throws SQLException {
		try {
			for (int i = 0; i < mDbHelper.size(); i++) {
				mDbHelper.get(i).createDataBase();
			}
		}
		catch (IOException mIOException) {
			Log.e(TAG,mIOException.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}




	/**
	 * Picks the helper by comparing dbName with the four file-name constants. For the match, it
	 * opens the database, closes the helper, then stores a readable database from that helper in
	 * mDb. A name matching none leaves mDb as it was. Any SQLException is logged and rethrown to
	 * the caller.
	 */
	public DataAdapter open(String dbName) throws SQLException {
		try {

			if(dbName.equals(DATABASE_HOANG_DAO)){
				mDbHelper.get(0).openDataBase();
				mDbHelper.get(0).close();
				mDb = mDbHelper.get(0).getReadableDatabase();
			}
			else if(dbName.equals(DATABASE_CON_GIAP)){
				mDbHelper.get(1).openDataBase();
				mDbHelper.get(1).close();
				mDb = mDbHelper.get(1).getReadableDatabase();
			}
			else if(dbName.equals(DATABASE_NHOM_MAU)){
				mDbHelper.get(2).openDataBase();
				mDbHelper.get(2).close();
				mDb = mDbHelper.get(2).getReadableDatabase();
			}

			else if(dbName.equals(DATABASE_TONG_HOP)){
				mDbHelper.get(3).openDataBase();
				mDbHelper.get(3).close();
				mDb = mDbHelper.get(3).getReadableDatabase();
			}
		}
		catch (SQLException mSQLException) {
			Log.e(TAG, "open >>"+ mSQLException.toString());
			throw mSQLException;
		}

		return this;
	}

	/**
	 * Closes only the named helper; unknown names are ignored and mDb keeps its old reference.
	 */
	public void close(String dbName) {

		if(dbName.equals(DATABASE_HOANG_DAO)){
			mDbHelper.get(0).close();
		}
		else if(dbName.equals(DATABASE_CON_GIAP)){
			mDbHelper.get(1).close();
		}
		else if(dbName.equals(DATABASE_NHOM_MAU)){
			mDbHelper.get(2).close();
		}
		else if(dbName.equals(DATABASE_TONG_HOP)){
			mDbHelper.get(3).close();
		}

	}


	/**
	 * Returns one HTML page holding the decrypted content of every chom_sao_content row with PID
	 * equal to catId and catID equal to 'a'. The rows are appended in cursor order inside a
	 * justified div on a white body. With no matching rows, only the bare wrapper is returned.
	 */
	public String getZodiacObjectBasicInfo(int catId)
	{
		String content = "";
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		// Unlike the sibling methods, this one filters catID on a fixed letter rather than a code
		// computed from catId.
		String fixCode = "a";
		String query = "Select * From " + TABLE_CHOM_SAO + " WHERE " + COLUMN_CHOM_SAO_PID + " = '" + catId + "' AND " + COLUMN_CHOM_SAO_CATID + " = '" + fixCode+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		int columnTitle = cursor.getColumnIndex(COLUMN_CHOM_SAO_TITLE);
		int columnContent = cursor.getColumnIndex(COLUMN_CHOM_SAO_CONTENT);

		content += "<html><body style=\"background-color:white\"><div align = \"justify\">";

		// On an empty cursor moveToFirst fails and isAfterLast is true, so the loop body never
		// runs.
		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			content += mAES.decrypt(cursor.getString(columnContent));
			cursor.moveToNext();
		}

		content += "</div></body></html>";
		cursor.close();
		close(DATABASE_HOANG_DAO);

		return content;
	}

	/**
	 * Replaces zodList's contents with one ZodiacEntry per matching row, with title and
	 * description both decrypted. Five sibling methods share this body and differ only in the
	 * offset added to (catId-1)*6. That gives each catId a block of six catID codes: 1 here, 2
	 * love, 3 personality, 4 advantages and disadvantages, 5 girl, 6 boy.
	 */
	public void getZodiacObjectKnowledge(ArrayList<ZodiacEntry> zodList, int catId)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);

		// Example: catId 3 gives (3-1)*6 + 1 = 13, so rows with PID '3' and catID '13' are read.
		int fixCode = (catId-1)*6 + 1;
		String query = "Select * From " + TABLE_CHOM_SAO + " WHERE " + COLUMN_CHOM_SAO_PID + " = '" + catId + "' AND " + COLUMN_CHOM_SAO_CATID + " = '" + fixCode+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);
		int columnTitle = cursor.getColumnIndex(COLUMN_CHOM_SAO_TITLE);
		int columnContent = cursor.getColumnIndex(COLUMN_CHOM_SAO_CONTENT);

		// Cleared before reading, so the caller's list holds only this query's rows and stays
		// empty when none match.
		zodList.clear();

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription(mAES.decrypt(cursor.getString(columnContent)));
			zodList.add(mEntry);
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	public void getZodiacObjectPersonality(ArrayList<ZodiacEntry> zodList, int catId)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);

		// Offset 3: catId 2 gives 6 + 3 = 9.
		int fixCode = (catId-1)*6 + 3;
		String query = "Select * From " + TABLE_CHOM_SAO + " WHERE " + COLUMN_CHOM_SAO_PID + " = '" + catId + "' AND " + COLUMN_CHOM_SAO_CATID + " = '" + fixCode+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);
		int columnTitle = cursor.getColumnIndex(COLUMN_CHOM_SAO_TITLE);
		int columnContent = cursor.getColumnIndex(COLUMN_CHOM_SAO_CONTENT);

		zodList.clear();

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription(mAES.decrypt(cursor.getString(columnContent)));
			zodList.add(mEntry);
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	public void getZodiacObjectBoy(ArrayList<ZodiacEntry> zodList, int catId)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);

		// Offset 6 is the last code in each block: catId 1 gives 6, catId 2 gives 12.
		int fixCode = (catId-1)*6 + 6;
		String query = "Select * From " + TABLE_CHOM_SAO + " WHERE " + COLUMN_CHOM_SAO_PID + " = '" + catId + "' AND " + COLUMN_CHOM_SAO_CATID + " = '" + fixCode+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);
		int columnTitle = cursor.getColumnIndex(COLUMN_CHOM_SAO_TITLE);
		int columnContent = cursor.getColumnIndex(COLUMN_CHOM_SAO_CONTENT);

		zodList.clear();

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription(mAES.decrypt(cursor.getString(columnContent)));
			zodList.add(mEntry);
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	public void getZodiacObjectGirl(ArrayList<ZodiacEntry> zodList, int catId)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);

		// Offset 5: catId 4 gives 18 + 5 = 23.
		int fixCode = (catId-1)*6 + 5;
		String query = "Select * From " + TABLE_CHOM_SAO + " WHERE " + COLUMN_CHOM_SAO_PID + " = '" + catId + "' AND " + COLUMN_CHOM_SAO_CATID + " = '" + fixCode+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);
		int columnTitle = cursor.getColumnIndex(COLUMN_CHOM_SAO_TITLE);
		int columnContent = cursor.getColumnIndex(COLUMN_CHOM_SAO_CONTENT);

		zodList.clear();

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription(mAES.decrypt(cursor.getString(columnContent)));
			zodList.add(mEntry);
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	public void getZodiacObjectLove(ArrayList<ZodiacEntry> zodList, int catId)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);

		// Offset 2: catId 1 gives 2, catId 2 gives 8.
		int fixCode = (catId-1)*6 + 2;
		String query = "Select * From " + TABLE_CHOM_SAO + " WHERE " + COLUMN_CHOM_SAO_PID + " = '" + catId + "' AND " + COLUMN_CHOM_SAO_CATID + " = '" + fixCode+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);
		int columnTitle = cursor.getColumnIndex(COLUMN_CHOM_SAO_TITLE);
		int columnContent = cursor.getColumnIndex(COLUMN_CHOM_SAO_CONTENT);

		zodList.clear();

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription(mAES.decrypt(cursor.getString(columnContent)));
			zodList.add(mEntry);
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	public void getZodiacObjectAdvantageAndDisadvantage(ArrayList<ZodiacEntry> zodList, int catId)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		// Offset 4: catId 2 gives 6 + 4 = 10.
		int fixCode = (catId-1)*6 + 4;
		String query = "Select * From " + TABLE_CHOM_SAO + " WHERE " + COLUMN_CHOM_SAO_PID + " = '" + catId + "' AND " + COLUMN_CHOM_SAO_CATID + " = '" + fixCode+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);
		int columnTitle = cursor.getColumnIndex(COLUMN_CHOM_SAO_TITLE);
		int columnContent = cursor.getColumnIndex(COLUMN_CHOM_SAO_CONTENT);

		zodList.clear();

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription(mAES.decrypt(cursor.getString(columnContent)));
			zodList.add(mEntry);
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	/**
	 * Lists the van_menh_cat rows whose catId is 2, decrypting only the title.
	 * getZodiacXepHangCaTinh and getZodiacXepHangDacSac do the same with catId 3 and 4. These
	 * three values are the catType codes getZodiacXepHangChild accepts.
	 */
	public void getZodiacXepHangTinhYeu(ArrayList<ZodiacEntry> zodList)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "Select * From " + TABLE_BANG_XEP_HANG_CAT + " WHERE " + BANG_XEP_HANG_CAT_CATID + " = '" +  2+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		int columnId = cursor.getColumnIndex(BANG_XEP_HANG_CAT_ID);
		int columnCatID = cursor.getColumnIndex(BANG_XEP_HANG_CAT_CATID);
		int columnTitle = cursor.getColumnIndex(BANG_XEP_HANG_CAT_TITLE);
		int columnContent = cursor.getColumnIndex(BANG_XEP_HANG_CAT_CONTENT);

		zodList.clear();

		cursor.moveToFirst();

		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();

			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			// Description is set to an empty string instead of being left unset, so readers of the
			// entry never get it unassigned.
			mEntry.setDecription("");
			zodList.add(mEntry);
			cursor.moveToNext();
		}

		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	/**
	 * Same as getZodiacXepHangTinhYeu with category 3.
	 */
	public void getZodiacXepHangCaTinh(ArrayList<ZodiacEntry> zodList)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "Select * From " + TABLE_BANG_XEP_HANG_CAT + " WHERE " + BANG_XEP_HANG_CAT_CATID + " = '" +  3+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		int columnId = cursor.getColumnIndex(BANG_XEP_HANG_CAT_ID);
		int columnCatID = cursor.getColumnIndex(BANG_XEP_HANG_CAT_CATID);
		int columnTitle = cursor.getColumnIndex(BANG_XEP_HANG_CAT_TITLE);
		int columnContent = cursor.getColumnIndex(BANG_XEP_HANG_CAT_CONTENT);

		zodList.clear();

		cursor.moveToFirst();

		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription("");
			zodList.add(mEntry);
			cursor.moveToNext();
		}

		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	/**
	 * Same as getZodiacXepHangTinhYeu with category 4.
	 */
	public void getZodiacXepHangDacSac(ArrayList<ZodiacEntry> zodList)
	{
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "Select * From " + TABLE_BANG_XEP_HANG_CAT + " WHERE " + BANG_XEP_HANG_CAT_CATID + " = '" +  4+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		int columnId = cursor.getColumnIndex(BANG_XEP_HANG_CAT_ID);
		int columnCatID = cursor.getColumnIndex(BANG_XEP_HANG_CAT_CATID);
		int columnTitle = cursor.getColumnIndex(BANG_XEP_HANG_CAT_TITLE);
		int columnContent = cursor.getColumnIndex(BANG_XEP_HANG_CAT_CONTENT);

		zodList.clear();

		cursor.moveToFirst();

		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();

			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription("");
			zodList.add(mEntry);
			cursor.moveToNext();
		}

		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	/**
	 * Fills zodList from van_menh_content rows whose catId equals a code derived from catType and
	 * venhId, decrypting both title and content.
	 */
	public void getZodiacXepHangChild(ArrayList<ZodiacEntry> zodList, int catType, int venhId){
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		// catType 2 maps venhId to venhId + 1, 3 to venhId + 9 and 4 to venhId + 17, so the bands
		// start 8 apart; for example, catType 3 with venhId 2 gives 11. Any other catType keeps 0.
		int fixCode = 0;
		if(catType == 2){
			fixCode = venhId + 1;
		}
		else if(catType == 3){
			fixCode = venhId + 9;
		}
		else if(catType == 4){
			fixCode = venhId + 17;
		}
		String query = "Select * From " + "van_menh_content" + " WHERE " + "catId" + " = '" + fixCode + "'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		int columnId = cursor.getColumnIndex("id");
		int columnCatID = cursor.getColumnIndex("catID");
		int columnTitle = cursor.getColumnIndex("title");
		int columnContent = cursor.getColumnIndex("content");

		zodList.clear();
		cursor.moveToFirst();

		while ( !cursor.isAfterLast() )
		{
			ZodiacEntry mEntry = new ZodiacEntry();
			mEntry.setTitle(mAES.decrypt(cursor.getString(columnTitle)));
			mEntry.setDecription(mAES.decrypt(cursor.getString(columnContent)));
			zodList.add(mEntry);
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
	}

	/**
	 * Looks up the hopnhau row in lvn_tq_cunghop for the ordered pair (sign1, sign2) and returns
	 * its decrypted content. Both inputs are encrypted before going into the query because value1
	 * and value2 are compared with the stored column values directly. Swapping the arguments
	 * searches for a different pair. If several rows match the last one wins; with none the result
	 * is the empty string.
	 */
	public String getGhepDoiTheoCung(String sign1, String sign2){
		String content = "";
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "Select content From " + "hopnhau" + " WHERE " + "value1" + " = '" +
						mAES.encrypt(sign1) + "' AND " + "value2" + " = '" + mAES.encrypt(sign2)+"'";
		open(DATABASE_TONG_HOP);
		Cursor cursor = mDb.rawQuery(query, null);

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			// Column 0 is content, the only column the query selects.
			content = mAES.decrypt(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_TONG_HOP);
		return  content;
	}

	/**
	 * Same pair lookup as getGhepDoiTheoCung, run against the hopnhau table of boi12congiap.
	 */
	public String getGhepDoiTheoConGiap(String con_giap1, String con_giap2){
		String content = "";
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "Select content From " + "hopnhau" + " WHERE " + "value1" + " = '" +
				mAES.encrypt(con_giap1) + "' AND " + "value2" + " = '" + mAES.encrypt(con_giap2)+"'";
		open(DATABASE_CON_GIAP);
		Cursor cursor = mDb.rawQuery(query, null);

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			content = mAES.decrypt(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_CON_GIAP);
		return content;
	}

	/**
	 * Same pair lookup as getGhepDoiTheoCung, run against the hopnhau table of lvn_nhommau.
	 */
	public String getGhepDoiTheoNhomMau(String nhom_mau1, String nhom_mau2){
		String content = "";
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "Select content From " + "hopnhau" + " WHERE " + "value1" + " = '" +
				mAES.encrypt(nhom_mau1) + "' AND " + "value2" + " = '" + mAES.encrypt(nhom_mau2)+"'";
		open(DATABASE_NHOM_MAU);
		Cursor cursor = mDb.rawQuery(query, null);

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			content = mAES.decrypt(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_NHOM_MAU);
		return content;
	}

	/**
	 * Returns a decrypted card name from hoangdaotq. tarotType "Tinh_duyen" selects table
	 * tinh_yeu, and any other value, including a different case, keeps su_nghiep. cardCode 0 reads
	 * card_1 and any other value reads card_2. Row ids start at 1 while tarotCode starts at 0, so
	 * tarotCode 0 reads id '1'.
	 */
	public String getTarotName(int tarotCode, int cardCode, String tarotType){
		String content = "";
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "";
		String table = "su_nghiep";
		if(tarotType.equals("Tinh_duyen")){
			table = "tinh_yeu";
		}
		if(cardCode == 0){
			query = "Select card_1 From " + table + " WHERE " + "id" + " = '" +
					(tarotCode+1)+"'";
		}
		else {
			query = "Select card_2 From " + table + " WHERE " + "id" + " = '" +
					(tarotCode+1)+"'";
		}
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			content = mAES.decrypt(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
		return content;
	}

	/**
	 * Same table, column and id rules as getTarotName, but reads content_1 or content_2 instead of
	 * the card name.
	 */
	public String getTarotContent(int tarotCode, int cardCode, String tarotType){
		String content = "";
		AESHelper mAES = AESHelper.getInstance(AES_KEY);
		String query = "";
		String table = "su_nghiep";
		if(tarotType.equals("Tinh_duyen")){
			table = "tinh_yeu";
		}
		if(cardCode == 0){
			query = "Select content_1 From " + table + " WHERE " + "id" + " = '" +
					(tarotCode+1)+"'";
		}
		else {
			query = "Select content_2 From " + table + " WHERE " + "id" + " = '" +
					(tarotCode+1)+"'";
		}
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		cursor.moveToFirst();
		while ( !cursor.isAfterLast() )
		{
			content = mAES.decrypt(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();
		close(DATABASE_HOANG_DAO);
		return content;
	}

	/**
	 * Maps an English sign name to a fixed van_menh_2016 id and returns an HTML div. The div holds
	 * the decrypted title, then the decrypted image name appended to a fixed image host inside a
	 * centered img tag, then the decrypted content.
	 */
	public String getYear2016(String signName){

		String content = "";
		AESHelper mAES = AESHelper.getInstance(AES_KEY);

		// The ids rise from Aries in steps of 3. Names must match exactly. An unmatched name
		// leaves idString empty, and the method then returns the empty string unless some row has
		// an empty id.
		String idString = "";
		if(signName.equals("Aries")){
			idString = "42980";
		}
		else if(signName.equals("Taurus")){
			idString = "42983";
		}
		else if(signName.equals("Gemini")){
			idString = "42986";
		}
		else if(signName.equals("Cancer")){
			idString = "42989";
		}
		else if(signName.equals("Leo")){
			idString = "42992";
		}
		else if(signName.equals("Virgo")){
			idString = "42995";
		}
		else if(signName.equals("Libra")){
			idString = "42998";
		}
		else if(signName.equals("Scorpio")){
			idString = "43001";
		}
		else if(signName.equals("Sagittarius")){
			idString = "43004";
		}
		else if(signName.equals("Capricorn")){
			idString = "43007";
		}
		else if(signName.equals("Aquarius")){
			idString = "43010";
		}
		else if(signName.equals("Pisces")){
			idString = "43013";
		}

		String query = "Select * From " + "van_menh_2016" + " WHERE " + "id" + " = '" + idString+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		int columnTitle = cursor.getColumnIndex("title");
		int columnImage = cursor.getColumnIndex("image");
		int columnContent = cursor.getColumnIndex("content");

		cursor.moveToFirst();

		// Each row overwrites content, so only the last matching row is returned.
		while ( !cursor.isAfterLast() )
		{
			content = "<div align = \"justify\">" + mAES.decrypt(cursor.getString(columnTitle)) +
					"<br><center><img src=\"http://images.example/" + mAES.decrypt(cursor.getString(columnImage))
					+"\"></center><br>" + mAES.decrypt(cursor.getString(columnContent)) +"</div>";
			cursor.moveToNext();
		}

		cursor.close();
		close(DATABASE_HOANG_DAO);
		return content;
	}

	/**
	 * Like getYear2016 but with van_menh_2017 ids and no image column. Title and content are used
	 * as stored, without passing through AESHelper, which this method never obtains.
	 */
	public String getYear2017(String signName){

		String content = "";

		// These ids also rise from Aries in steps of 3.
		String idString = "";
		if(signName.equals("Aries")){
			idString = "48638";
		}
		else if(signName.equals("Taurus")){
			idString = "48641";
		}
		else if(signName.equals("Gemini")){
			idString = "48644";
		}
		else if(signName.equals("Cancer")){
			idString = "48647";
		}
		else if(signName.equals("Leo")){
			idString = "48650";
		}
		else if(signName.equals("Virgo")){
			idString = "48653";
		}
		else if(signName.equals("Libra")){
			idString = "48656";
		}
		else if(signName.equals("Scorpio")){
			idString = "48659";
		}
		else if(signName.equals("Sagittarius")){
			idString = "48662";
		}
		else if(signName.equals("Capricorn")){
			idString = "48665";
		}
		else if(signName.equals("Aquarius")){
			idString = "48668";
		}
		else if(signName.equals("Pisces")){
			idString = "48671";
		}

		String query = "Select * From " + "van_menh_2017" + " WHERE " + "id" + " = '" + idString+"'";
		open(DATABASE_HOANG_DAO);
		Cursor cursor = mDb.rawQuery(query, null);

		int columnTitle = cursor.getColumnIndex("title");
		int columnContent = cursor.getColumnIndex("content");

		cursor.moveToFirst();

		while ( !cursor.isAfterLast() )
		{
			content = "<div align = \"justify\">" + cursor.getString(columnTitle) +
					"<br><br>" + cursor.getString(columnContent) +"</div>";
			cursor.moveToNext();
		}

		cursor.close();
		close(DATABASE_HOANG_DAO);
		// Relative image paths are made absolute
		if(!content.contains("http:")){
			content = content.replace("src=\"/", "src=\"http://images.example/");
		}
		return content;
	}
}
