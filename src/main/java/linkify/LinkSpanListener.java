/*
 * Lets a touch handler mark a span as pressed and deliver its click.
 */
package linkify;

import android.view.View;

public interface LinkSpanListener {
    void setPressed(boolean pressed);

    void onClick(View view);
}
