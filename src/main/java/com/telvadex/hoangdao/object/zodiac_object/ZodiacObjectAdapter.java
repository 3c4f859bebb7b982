/*
 * Binds each ZodiacObject to a grid cell from item_zodiac_object and reuses recycled cells. The
 * image is found at run time by turning imageSource into a drawable id. Image names built
 * elsewhere therefore need matching drawables in the package.
 */
package com.telvadex.hoangdao.object.zodiac_object;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.hoangdao.R;

import java.util.ArrayList;

/**
 * Grid cells of the signs: the image named by imageSource, the name and the dates.
 */
public class ZodiacObjectAdapter extends ArrayAdapter<ZodiacObject> {

	public ZodiacObjectAdapter(Context context, ArrayList<ZodiacObject> list) {
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_zodiac_object, parent, false);
		}
		ZodiacObject object = getItem(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.item_zodiac_object_image);
		// The name lookup runs on every bind. getIdentifier returns 0 when no drawable has that
		// name, so such a cell is left without an image.
		int imageId = getContext().getResources().getIdentifier(object.getImageSource(), "drawable", getContext().getPackageName());
		image.setImageResource(imageId);
		((TextView) convertView.findViewById(R.id.item_zodiac_object_name)).setText(object.getName());
		((TextView) convertView.findViewById(R.id.item_zodiac_object_date)).setText(object.getDate());
		return convertView;
	}
}
