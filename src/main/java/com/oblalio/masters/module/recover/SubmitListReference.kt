/*
 * Builds a suspend function that submits each list it is given to the adapter.
 */
package com.oblalio.masters.module.recover

import androidx.recyclerview.widget.ListAdapter
import app.model.MediaWrap

@Suppress("FunctionName")
internal fun SubmitListReference(adapter: ListAdapter<MediaWrap, *>): suspend (List<MediaWrap>) -> Unit =
    { adapter.submitList(it) }
