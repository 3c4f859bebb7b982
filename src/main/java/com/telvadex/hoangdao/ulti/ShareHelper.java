package com.telvadex.hoangdao.ulti;

import android.content.Context;
import android.content.Intent;

/**
 * Offers a text to the apps that can send it: the subject, and the text followed by the store link.
 */
public class ShareHelper {

	private final Context context;
	private final String link;
	private final String subject;
	private final String text;

	public ShareHelper(Context context, String link, String subject, String text) {
		this.context = context;
		this.link = link;
		this.subject = subject;
		this.text = text;
	}

	public void share() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + link);
		context.startActivity(Intent.createChooser(intent, subject));
	}
}
