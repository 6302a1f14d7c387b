/*
 * Bundles what a loader needs to read content: a query function, a view model definition, a
 * content resolver and image header parsers, all fixed at construction.
 */
package loader;

import app.idservice.GuidePageViewModelDefinition;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import filelist.FileListViewModelDefinition;

public final class LoaderContext {

    static {
        new GuidePageViewModelDefinition();
    }

    public final ContentQuery cursorQuery;
    public final FileListViewModelDefinition provider;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;

    public LoaderContext(ArrayList list, ContentQuery query, FileListViewModelDefinition provider, ContentResolver contentResolver) {
        this.cursorQuery = query;
        this.provider = provider;
        this.resolver = contentResolver;
        // The list is stored as passed rather than copied, so later changes to it show through
        // parsers.
        this.parsers = list;
    }
}
