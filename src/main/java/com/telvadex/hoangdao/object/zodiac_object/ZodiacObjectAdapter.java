package com.telvadex.hoangdao.object.zodiac_object;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.hoangdao.R;

import java.util.ArrayList;

/**
 * Grid cells of the signs: the image named by imageSource, the name and the dates.
 */
public class ZodiacObjectAdapter extends BaseAdapter {

	private final Context mContext;
	private final ArrayList<ZodiacObject> mList;

	public ZodiacObjectAdapter(Context context, ArrayList<ZodiacObject> list) {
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zodiac_object, parent, false);
		}
		ZodiacObject object = mList.get(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.item_zodiac_object_image);
		int imageId = mContext.getResources().getIdentifier(object.getImageSource(), "drawable", mContext.getPackageName());
		image.setImageResource(imageId);
		((TextView) convertView.findViewById(R.id.item_zodiac_object_name)).setText(object.getName());
		((TextView) convertView.findViewById(R.id.item_zodiac_object_date)).setText(object.getDate());
		return convertView;
	}
}
