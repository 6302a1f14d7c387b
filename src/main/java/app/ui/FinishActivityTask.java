/*
 * Runnable that finishes the container's activity when run.
 */
package app.ui;

public final class FinishActivityTask implements Runnable {
	public final ContainerLayout owner;

	public FinishActivityTask(ContainerLayout owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.activity.finish();
	}
}
