/*
 * loadIcon turns a path into a File for loadFile, which draws nothing here, so subclasses override
 * one of the two; open sends an ACTION_VIEW intent typed by the file's extension.
 */
package fileloader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import app.file.FileNameUtil;
import app.util.ToastHelper;

import java.io.File;

/**
 * Shows a stored file's icon and opens the file, for the loader FileLoaderFactory picks by the
 * file's extension. By default a file opens in the app the system offers for its type.
 */
public class FileLoader {

    /** Shows the icon of the file at path. */
    public void loadIcon(ImageView imageView, String path) {
        loadFile(imageView, new File(path));
    }

    /** Shows the file's picture in imageView; this loader shows nothing. */
    public void loadFile(ImageView imageView, File file) {
    }

    /** Opens the file at path from the clicked view. */
    public void open(View view, String path) {
        Context context = view.getContext();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNameUtil.getFileExtension(path));
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it, and the read
        // flag lets the opening app read the data.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app accepts the intent, a toast says so instead of the app crashing.
            ToastHelper.show(view, "没有可以打开此文件的应用");
        }
    }
}
