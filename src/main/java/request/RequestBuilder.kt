/*
 * Each builder gets its own fresh RequestOptions, changed in place through options; by default the
 * media store is asked.
 */
package request

/**
 * A media request being set up for host; options decide how the media is looked up.
 */
class RequestBuilder(val host: RequestHost) {
    val options = RequestOptions()
}

/**
 * useAlternateLauncher: walk the storage's folders for media files instead of asking the media
 * store.
 */
class RequestOptions {
    var useAlternateLauncher = false
}
