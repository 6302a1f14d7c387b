/*
 * Turns a list of items into data-bound rows. ListAdapter's DiffUtil pass decides which rows
 * change, and onCreateViewHolder inflates getLayoutId() once per row holder. On every bind,
 * onBindViewHolder sets the binding variables and rewires click and long click to the listeners.
 * The listeners are stored typed as Any? so that BaseAdapter can expose them without T.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.listener.PairSelectListener

/**
 * Data-binding list adapter: each item is bound to variableId of the layout getLayoutId(); the
 * page, a click listener and the position go to their variables when these ids are not 0.
 * A click on the item or on a view bound to the click listener calls onItemClickListener, a long
 * click on the item calls onItemLongClickListener.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int,
    private val pageVariableId: Int = 0,
    private val clickVariableId: Int = 0,
    private val positionVariableId: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T>,
    onItemClick: PairSelectListener<T>? = null,
    onItemLongClick: PairSelectListener<T>? = null,
    private val page: Any? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
) : ListAdapter<T, BaseViewHolder>(diffCallback), BaseAdapter {

    /**
     * The cast only relabels the listener's type; the listener still receives items of T, since
     * those are the only items this adapter passes.
     */
    @Suppress("UNCHECKED_CAST")
    override val onItemClickListener = onItemClick as PairSelectListener<Any?>?

    @Suppress("UNCHECKED_CAST")
    override val onItemLongClickListener = onItemLongClick as PairSelectListener<Any?>?

    var adapterClickListener: BaseAdapter.OnClickListener? = null

    override fun getClickListener() = adapterClickListener

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(variableId, item)
        if (pageVariableId != 0) binding.setVariable(pageVariableId, page)
        if (positionVariableId != 0) binding.setVariable(positionVariableId, position)
        // One listener serves both the row and any view that the layout binds to clickVariableId.
        // Both report the row root first and the tapped view second, so a handler can tell them
        // apart.
        val click = View.OnClickListener { view -> onItemClickListener?.onPairSelected(binding.root, view, item) }
        if (clickVariableId != 0) binding.setVariable(clickVariableId, click)
        binding.root.setOnClickListener(click)
        // The long click is consumed only when a long-click listener exists; without one the
        // handler returns false and leaves the event to other handlers.
        binding.root.setOnLongClickListener { view ->
            val listener = onItemLongClickListener ?: return@setOnLongClickListener false
            listener.onPairSelected(binding.root, view, item)
            true
        }
        if (lifecycleOwner != null) binding.lifecycleOwner = lifecycleOwner
        // Applies the new variables now rather than on the next frame, so the row is measured with
        // this item's data.
        binding.executePendingBindings()
    }
}
