/*
 * Draws each ThemeObject as a row from item_theme, reusing a recycled row when the list offers
 * one. The resource id 0 given to the parent is not used, because getView inflates its own layout.
 */
package com.telvadex.hoangdao.object.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telvadex.hoangdao.R;

import java.util.ArrayList;

/**
 * Settings rows: the name, and a mark on the selected one.
 */
public class ThemeAdapter extends ArrayAdapter<ThemeObject> {

	public ThemeAdapter(Context context, ArrayList<ThemeObject> list) {
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_theme, parent, false);
		}
		ThemeObject object = getItem(position);
		((TextView) convertView.findViewById(R.id.item_theme_name)).setText(object.getName());
		// INVISIBLE keeps the mark's space, so the names line up whether or not a row is selected.
		convertView.findViewById(R.id.item_theme_mark).setVisibility(object.isSelected() ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
