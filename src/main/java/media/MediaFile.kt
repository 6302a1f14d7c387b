package media

/** One picked media item; availablePath is a file path or a content:// URI the importers resolve. */
class MediaFile(val availablePath: String)
