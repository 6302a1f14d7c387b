/*
 * Abstracts a content query so that callers get a Cursor for a Uri.
 */
package loader;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri uri);
}
