/*
 * Static pass-throughs from screens to the shared DataAdapter. Each method gets the DataAdapter
 * instance for the context and calls the matching method with the same arguments. The String
 * methods return the adapter's result. The list methods return nothing, so any results reach the
 * caller only through the list it passed in.
 */
package com.telvadex.hoangdao.ulti;

import android.content.Context;

import com.telvadex.hoangdao.database.DataAdapter;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;

import java.util.ArrayList;

/**
 * The screens' way to the bundled content: each call hands on to DataAdapter.
 */
public class MySharePreferences {

	/**
	 * catId is not checked here; it goes to DataAdapter as is.
	 */
	public static String getZodiacBasicInfo(Context context, int catId) {
		return DataAdapter.getInstance(context).getZodiacObjectBasicInfo(catId);
	}

	public static void getZodiacKnowledge(Context context, ArrayList<ZodiacEntry> list, int catId) {
		DataAdapter.getInstance(context).getZodiacObjectKnowledge(list, catId);
	}

	public static void getZodiacPersonality(Context context, ArrayList<ZodiacEntry> list, int catId) {
		DataAdapter.getInstance(context).getZodiacObjectPersonality(list, catId);
	}

	public static void getZodiacBoy(Context context, ArrayList<ZodiacEntry> list, int catId) {
		DataAdapter.getInstance(context).getZodiacObjectBoy(list, catId);
	}

	public static void getZodiacGirl(Context context, ArrayList<ZodiacEntry> list, int catId) {
		DataAdapter.getInstance(context).getZodiacObjectGirl(list, catId);
	}

	public static void getZodiacLove(Context context, ArrayList<ZodiacEntry> list, int catId) {
		DataAdapter.getInstance(context).getZodiacObjectLove(list, catId);
	}

	public static void getZodiacAdvantageAndDisadvantage(Context context, ArrayList<ZodiacEntry> list, int catId) {
		DataAdapter.getInstance(context).getZodiacObjectAdvantageAndDisadvantage(list, catId);
	}

	/**
	 * The three ranking lists differ only in which DataAdapter method they reach, and none of them
	 * takes a catId.
	 */
	public static void getZodiacXepHangTinhYeu(Context context, ArrayList<ZodiacEntry> list) {
		DataAdapter.getInstance(context).getZodiacXepHangTinhYeu(list);
	}

	public static void getZodiacXepHangCaTinh(Context context, ArrayList<ZodiacEntry> list) {
		DataAdapter.getInstance(context).getZodiacXepHangCaTinh(list);
	}

	public static void getZodiacXepHangDacSac(Context context, ArrayList<ZodiacEntry> list) {
		DataAdapter.getInstance(context).getZodiacXepHangDacSac(list);
	}

	/**
	 * catType and venhId are passed on in that order.
	 */
	public static void getZodiacXepHangChild(Context context, ArrayList<ZodiacEntry> list, int catType, int venhId) {
		DataAdapter.getInstance(context).getZodiacXepHangChild(list, catType, venhId);
	}

	/**
	 * The name and content calls pass tarotCode, cardCode and tarotType in the same order, so a
	 * card's name and its content come from the same arguments.
	 */
	public static String getTarotName(Context context, int tarotCode, int cardCode, String tarotType) {
		return DataAdapter.getInstance(context).getTarotName(tarotCode, cardCode, tarotType);
	}

	public static String getTarotContent(Context context, int tarotCode, int cardCode, String tarotType) {
		return DataAdapter.getInstance(context).getTarotContent(tarotCode, cardCode, tarotType);
	}
}
