/*
 * Article with a title and an HTML body, made Parcelable so it can travel in a Bundle. The Parcel
 * constructor reads the fields in the order writeToParcel writes them: title, then decription.
 */
package com.telvadex.hoangdao.object.zodiac_entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One article: a title and its HTML text.
 */
public class ZodiacEntry implements Parcelable {

	private String title;
	private String decription;

	public ZodiacEntry() {}

	/**
	 * Reads must match writeToParcel's order. A new field has to be added at the same position in
	 * both methods.
	 */
	protected ZodiacEntry(Parcel in) {
		title = in.readString();
		decription = in.readString();
	}

	public static final Creator<ZodiacEntry> CREATOR = new Creator<ZodiacEntry>() {
		@Override
		public ZodiacEntry createFromParcel(Parcel in) {
			return new ZodiacEntry(in);
		}

		@Override
		public ZodiacEntry[] newArray(int size) {
			return new ZodiacEntry[size];
		}
	};

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDecription() {
		return decription;
	}

	public void setDecription(String decription) {
		this.decription = decription;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(decription);
	}
}
