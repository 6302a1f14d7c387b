/*
 * T is whatever item type the picker hands back.
 */
package listener

/** Result of the media picker: the picked items, or a cancel. */
interface ImageListCallback<T> {
    fun importImages(imgList: ArrayList<T>)

    fun onCancel()
}
