/*
 * Dismisses the holder's dialog only if it exists and is showing, first removing any pending
 * message 1 from the holder's handler; exceptions are logged, not thrown.
 */
package app.ui;

import app.idservice.ClassLoaders;

public final class DismissDialogTask implements Runnable {
	public final DialogHolder owner;

	public DismissDialogTask(DialogHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.dialog != null && owner.dialog.isShowing()) {
			try {
				owner.handler.removeMessages(1);
				owner.dialog.dismiss();
			} catch (Exception ex) {
				ClassLoaders.logStackTrace(ex);
			}
		}
	}
}
