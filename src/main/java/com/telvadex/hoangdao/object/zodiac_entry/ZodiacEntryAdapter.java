package com.telvadex.hoangdao.object.zodiac_entry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvadex.hoangdao.R;

import java.util.ArrayList;

/**
 * List rows of articles, each showing its title.
 */
public class ZodiacEntryAdapter extends BaseAdapter {

	private final Context mContext;
	private final ArrayList<ZodiacEntry> mList;

	public ZodiacEntryAdapter(Context context, ArrayList<ZodiacEntry> list) {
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zodiac_entry, parent, false);
		}
		((TextView) convertView.findViewById(R.id.item_zodiac_entry_title)).setText(mList.get(position).getTitle());
		return convertView;
	}
}
