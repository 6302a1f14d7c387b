// Stand-in for the file-picker library's (com.kathline.library, not served) path constants: the
// root the listing starts from is the device's shared storage.
package com.kathline.library.content;

import android.os.Environment;

public final class ContentPaths {
    private ContentPaths() {
    }

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
