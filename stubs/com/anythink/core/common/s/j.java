// Stand-in for the TopOn (AnyThink) SDK's resource helper com.anythink.core.common.s.j, which is not served.
package com.anythink.core.common.s;

import android.content.Context;

public class j {
    /** The id of the app's resource of the given type and name, 0 when there is none. */
    public static int a(Context context, String resType, String name) {
        return context.getResources().getIdentifier(name, resType, context.getPackageName());
    }
}
