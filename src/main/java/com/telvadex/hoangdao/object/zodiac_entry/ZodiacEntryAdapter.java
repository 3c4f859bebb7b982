/*
 * Fills list rows from item_zodiac_entry with each entry's title and reuses recycled rows. The
 * HTML body is not shown in the row.
 */
package com.telvadex.hoangdao.object.zodiac_entry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telvadex.hoangdao.R;

import java.util.ArrayList;

/**
 * List rows of articles, each showing its title.
 */
public class ZodiacEntryAdapter extends ArrayAdapter<ZodiacEntry> {

	public ZodiacEntryAdapter(Context context, ArrayList<ZodiacEntry> list) {
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView inflates a new row. A recycled row keeps its views and just gets
		// a new title.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_zodiac_entry, parent, false);
		}
		((TextView) convertView.findViewById(R.id.item_zodiac_entry_title)).setText(getItem(position).getTitle());
		return convertView;
	}
}
