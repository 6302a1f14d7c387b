/*
 * Hands WebView downloads to whichever app views the URL, through an ACTION_VIEW intent started in
 * a new task; the other download details are ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class ExternalDownloadListener implements DownloadListener {
	public final Context context;

	public ExternalDownloadListener(Activity activity) {
		this.context = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Any failure, such as no app able to open the URL, is swallowed.
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Throwable t) {
		}
	}
}
