// Stand-in for the file-picker library's (com.kathline.library, not served) loader, carried under
// this package, that scans folders for files: loadFiles gives the files under the given folders
// and their subfolders that the configured filter lets through (hidden ones only when the
// configuration shows them), as entries built like the folder listing's.
package app.loader;

import android.content.Context;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.ExtensionHub;
import app.files.CompositeFileFilter;
import app.format.DateFormatter;
import app.format.SizeFormatter;
import app.ui.FragmentHost;

public class ScanningFileLoader extends FileLoader {

    public ScanningFileLoader(Context context, FragmentHost host) {
        super(context, host);
    }

    @Override
    public List<ZFileBean> loadFiles(String[] savePaths) {
        ZFileConfiguration configuration = ExtensionHub.Holder.INSTANCE.configuration;
        CompositeFileFilter filter = new CompositeFileFilter(configuration.getFileFilterArray(), false, false);
        List<ZFileBean> result = new ArrayList<>();
        for (String path : savePaths) {
            scan(new File(path), filter, configuration.isShowHiddenFile(), result);
        }
        return result;
    }

    private static void scan(File folder, CompositeFileFilter filter, boolean showHidden, List<ZFileBean> result) {
        File[] files = folder.listFiles(filter);
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isHidden() && !showHidden) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, filter, showHidden, result);
            } else {
                result.add(new ZFileBean(file.getName(), true, file.getPath(), DateFormatter.format(file.lastModified()),
                        file.lastModified() + "", SizeFormatter.format(file.length()), file.length()));
            }
        }
    }
}
