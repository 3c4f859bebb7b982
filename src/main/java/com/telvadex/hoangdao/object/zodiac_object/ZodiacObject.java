/*
 * Read-only value for one sign, built in FateFragment and passed by Parcel to screens such as
 * ZodiacFateFragment. writeToParcel and the Parcel constructor agree on the order id, name, date,
 * imageSource. Changing one without the other would shift every later field.
 */
package com.telvadex.hoangdao.object.zodiac_object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sign: its number (1..12), name, dates and the drawable name of its image.
 */
public class ZodiacObject implements Parcelable {

	private int id;
	private String name;
	private String date;
	/**
	 * A drawable resource name, not an id. ZodiacObjectAdapter resolves it by name when it binds
	 * the cell, e.g. cunghd_1_3.
	 */
	private String imageSource;

	/**
	 * FateFragment sets id to position + 1, so ids run from 1 to 12.
	 */
	public ZodiacObject(int id, String name, String date, String imageSource) {
		this.id = id;
		this.name = name;
		this.date = date;
		this.imageSource = imageSource;
	}

	protected ZodiacObject(Parcel in) {
		id = in.readInt();
		name = in.readString();
		date = in.readString();
		imageSource = in.readString();
	}

	public static final Creator<ZodiacObject> CREATOR = new Creator<ZodiacObject>() {
		@Override
		public ZodiacObject createFromParcel(Parcel in) {
			return new ZodiacObject(in);
		}

		@Override
		public ZodiacObject[] newArray(int size) {
			return new ZodiacObject[size];
		}
	};

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDate() {
		return date;
	}

	public String getImageSource() {
		return imageSource;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(date);
		dest.writeString(imageSource);
	}
}
