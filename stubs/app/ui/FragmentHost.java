// Stand-in for the file-picker library's (com.kathline.library, not served) link from a file loader
// to the fragment that shows its result, carried under this package.
package app.ui;

import com.kathline.library.ui.ZFileQWFragment;

import app.loader.FileLoader;

public final class FragmentHost implements FileLoader.LoaderHost {
    public final ZFileQWFragment fragment;

    public FragmentHost(ZFileQWFragment fragment) {
        this.fragment = fragment;
    }
}
