// Stand-in for vivo's identifier id SDK content observer, which is not served: a change of the id reads it again.
package app.vivo;

import android.database.ContentObserver;

public final class VivoIdObserver extends ContentObserver {
    private final VivoIdClient client;
    private final int type;

    public VivoIdObserver(VivoIdClient client, int type) {
        super(null);
        this.client = client;
        this.type = type;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            VivoIdClient.queryId(type, null);
        }
    }
}
