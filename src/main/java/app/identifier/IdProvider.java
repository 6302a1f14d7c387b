/*
 * Contract for reading an OAID string, given an Android Context.
 */
package app.identifier;

import android.content.Context;

public interface IdProvider {
    String getOaid(Context context);
}
