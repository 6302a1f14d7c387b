/*
 * loadFile passes the file's path to loadIcon, and subclasses must implement loadIcon, so
 * FileLoader's call from loadIcon to loadFile never loops back.
 */
package iconloader;

import android.widget.ImageView;

import java.io.File;

import fileloader.FileLoader;

/**
 * A loader whose icon depends only on the file's type: it shows its icon for a file as for its path.
 */
public abstract class IconLoader extends FileLoader {
    @Override
    public abstract void loadIcon(ImageView iconView, String fileUrl);

    @Override
    public void loadFile(ImageView imageView, File file) {
        loadIcon(imageView, file.getPath());
    }
}
