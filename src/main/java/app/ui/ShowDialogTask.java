/*
 * Creates the holder's dialog once as non-cancelable, shows it if hidden and posts message 1 to
 * the holder's handler after 10000 ms, which DismissDialogTask removes; exceptions are only
 * logged.
 */
package app.ui;

import app.idservice.ClassLoaders;

public final class ShowDialogTask implements Runnable {
	public final DialogHolder owner;

	public ShowDialogTask(DialogHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.dialog == null) {
			owner.dialog = owner.new HolderDialog(owner.context);
			owner.dialog.setCancelable(false);
		}
		try {
			if (!owner.dialog.isShowing()) {
				owner.dialog.show();
				owner.handler.sendEmptyMessageDelayed(1, 10000);
			}
		} catch (Exception ex) {
			ClassLoaders.logStackTrace(ex);
		}
	}
}
