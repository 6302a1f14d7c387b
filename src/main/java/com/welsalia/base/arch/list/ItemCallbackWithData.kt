/*
 * Subclasses decide what makes two items the same one; their contents count as unchanged exactly
 * when equals holds, which for data classes compares every property.
 */
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** DiffUtil callback that tells items apart by areItemsTheSame and compares their data by equals. */
abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
