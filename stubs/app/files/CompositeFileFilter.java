// Stand-in for the file-picker library's (com.kathline.library, not served) listing filter, carried
// under this package: only folders, or only files, or both; files only with one of the given
// extensions (compared without case) when any are given.
package app.files;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public final class CompositeFileFilter implements FileFilter {
    private final String[] extensions;
    private final boolean onlyFolder;
    private final boolean onlyFile;

    public CompositeFileFilter(String[] extensions, boolean onlyFolder, boolean onlyFile) {
        this.extensions = extensions;
        this.onlyFolder = onlyFolder;
        this.onlyFile = onlyFile;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {
            return !onlyFile;
        }
        if (onlyFolder) {
            return false;
        }
        if (extensions == null || extensions.length == 0) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (name.endsWith("." + extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
