// Stand-in for the Alipay SDK's loading-dialog holder, which the served SDK keeps under obfuscated
// names. The tree's ShowDialogTask and DismissDialogTask show and dismiss its dialog; message 1 on
// its handler is the show timeout, which dismisses the dialog. Only the members they use.
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DialogHolder {
	public final Context context;
	public final Handler handler;
	public HolderDialog dialog;

	public DialogHolder(Context context) {
		this.context = context;
		this.handler = new Handler(Looper.getMainLooper(), msg -> {
			if (msg.what == 1) {
				new DismissDialogTask(this).run();
			}
			return true;
		});
	}

	/** The loading dialog; Back can't close it. */
	public final class HolderDialog extends Dialog {
		public HolderDialog(Context context) {
			super(context);
			setOnKeyListener(new BackKeyListener());
		}
	}
}
