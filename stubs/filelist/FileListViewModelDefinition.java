// Stand-in for the file service that loader.LoaderContext (Glide's thumbnail opener, carried under a
// renamed package) keeps as its provider; Glide's own FileService is package-private. LoaderContext
// only stores it and calls none of its members, so it has none.
package filelist;

/**
 * Glide's FileService has exists, length and get; this class has no members at all.
 */
public final class FileListViewModelDefinition {
}
