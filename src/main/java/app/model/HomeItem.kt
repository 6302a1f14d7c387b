/*
 * One home entry: a label, a drawable resource id and a packed color int.
 */
package app.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class HomeItem(val text: String, @DrawableRes val icon: Int, @ColorInt val color: Int)
