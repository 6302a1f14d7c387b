// Stand-in for the file-picker library's (com.kathline.library, not served) shared instance, carried
// under this package: one per process (Holder.INSTANCE), holding the listing's configuration.
package app.core;

import com.kathline.library.content.ZFileConfiguration;

public final class ExtensionHub {
    public ZFileConfiguration configuration = new ZFileConfiguration();

    private ExtensionHub() {
    }

    public static final class Holder {
        public static final ExtensionHub INSTANCE = new ExtensionHub();

        private Holder() {
        }
    }
}
