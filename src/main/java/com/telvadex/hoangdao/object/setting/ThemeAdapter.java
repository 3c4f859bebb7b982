package com.telvadex.hoangdao.object.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvadex.hoangdao.R;

import java.util.ArrayList;

/**
 * Settings rows: the name, and a mark on the selected one.
 */
public class ThemeAdapter extends BaseAdapter {

	private final Context mContext;
	private final ArrayList<ThemeObject> mList;

	public ThemeAdapter(Context context, ArrayList<ThemeObject> list) {
		this.mContext = context;
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_theme, parent, false);
		}
		ThemeObject object = mList.get(position);
		((TextView) convertView.findViewById(R.id.item_theme_name)).setText(object.getName());
		convertView.findViewById(R.id.item_theme_mark).setVisibility(object.isSelected() ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
