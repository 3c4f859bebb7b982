package com.telvadex.hoangdao.ulti;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.telvadex.hoangdao.fragment.TarotAnimation3Fragment;

import java.lang.ref.WeakReference;

/**
 * Decodes a drawable off the main thread, sampled down to about the given size, and puts it in
 * the ImageView if that is still there.
 */
public class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {

	private final WeakReference<ImageView> imageViewReference;
	private final Context context;
	private final int width;
	private final int height;

	public BitmapWorkerTask(ImageView imageView, Context context, int width, int height) {
		this.imageViewReference = new WeakReference<ImageView>(imageView);
		this.context = context.getApplicationContext();
		this.width = width;
		this.height = height;
	}

	@Override
	protected Bitmap doInBackground(Integer... params) {
		return TarotAnimation3Fragment.decodeSampledBitmapFromResource(context.getResources(), params[0], width, height);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		ImageView imageView = imageViewReference.get();
		if (imageView != null && bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
