/*
 * Collects extras, flags and an optional request code, which build turns into an Intent. A
 * Fragment class is wrapped in FragmentContainerActivity under its class name, and any other class
 * is started directly. The start methods choose how to launch from what from is, and context
 * resolves it to a Context or throws.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import java.io.Serializable

/**
 * Collects extras and starts an activity, or a fragment inside FragmentContainerActivity with the
 * extras as its arguments, from a Fragment, an Activity or a Context. With a requestCode the start
 * waits for a result (from a fragment or activity).
 */
class BundleIntentBuilder(private val from: Any) {

    val bundle = Bundle()
    var flags = 0
    var requestCode: Int? = null
    /** The started page passes its result on to this page's caller. */
    var isForward = false
    /** The started page comes up afresh, closing the pages above an earlier copy of it. */
    var isInit = false

    /** Puts value under key; a list goes in as an ArrayList of its String, Parcelable or other items. */
    fun put(key: String, value: Any?): BundleIntentBuilder {
        // Lists are sorted by element type. An empty list passes the String check, since all holds
        // for no items, and goes in as an empty String ArrayList. Any other value goes through
        // bundleOf, which stores null as null and throws IllegalArgumentException for a type it
        // does not know.
        when (value) {
            is List<*> -> when {
                value.all { it is String } -> bundle.putStringArrayList(key, ArrayList(value.map { it as String }))
                value.all { it is Parcelable } -> bundle.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
                else -> bundle.putSerializable(key, ArrayList(value))
            }
            else -> bundle.putAll(bundleOf(key to value))
        }
        return this
    }

    private val context: Context
        get() = when (from) {
            is Fragment -> from.requireContext()
            is Context -> from
            else -> throw IllegalArgumentException("cannot start from $from")
        }

    fun build(cls: Class<*>): Intent {
        val intent = if (Fragment::class.java.isAssignableFrom(cls)) {
            Intent(context, FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
        } else {
            Intent(context, cls)
        }
        intent.putExtras(bundle)
        if (flags != 0) intent.addFlags(flags)
        if (isForward) intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        if (isInit) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A plain Context, such as the application or a service, has no task to join, so the new
        // activity needs NEW_TASK.
        if (from !is Activity && from !is Fragment) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = build(cls)
        val code = requestCode
        @Suppress("DEPRECATION")
        when {
            // A request code is honoured only from a Fragment or an Activity. From a plain Context
            // it is ignored, and the start returns no result.
            code != null && from is Fragment -> from.startActivityForResult(intent, code, options)
            code != null && from is Activity -> from.startActivityForResult(intent, code, options)
            else -> context.startActivity(intent, options)
        }
    }

    /** Starts fragment class cls in FragmentContainerActivity. */
    fun startFragment(cls: Class<out Fragment>) = startActivity(cls, null)

    /** Starts fragment class cls; a result comes back to the activity that holds this page. */
    fun startParentFragment(cls: Class<out Fragment>) {
        // From a fragment with a request code, the hosting activity starts the page, so the result
        // reaches the activity's onActivityResult instead of the fragment's. Otherwise this is
        // just startFragment.
        val host = (from as? Fragment)?.activity
        val code = requestCode
        @Suppress("DEPRECATION")
        if (host != null && code != null) host.startActivityForResult(build(cls), code) else startFragment(cls)
    }

    /** Starts cls, an activity or a fragment. */
    fun start(cls: Class<*>) = startActivity(cls, null)

    companion object {
        @JvmStatic
        fun start(builder: BundleIntentBuilder, cls: Class<*>) = builder.start(cls)

        @JvmStatic
        fun startFragment(builder: BundleIntentBuilder, cls: Class<out Fragment>) = builder.startFragment(cls)
    }
}
