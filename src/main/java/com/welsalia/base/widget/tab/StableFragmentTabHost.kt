/*
 * Switches the fragment shown in one container as the selected tab changes. setup must run first:
 * it stores the FragmentManager and the container id and registers the host as its own tab
 * listener. setOnTabChangedListener only keeps an outside listener, which is called after each
 * switch. switchTo builds the transaction, and nothing is switched until the view is attached,
 * when the fragments are first looked up by tag.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A TabHost whose tabs are fragments in one container. The tab controller registers a [TabInfo] in
 * [tabs] before each addTab; on a switch the old tab's fragment is detached (hidden in
 * [mainTabMode], which keeps its view) and the new one attached, shown or created.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    /**
     * fragment stays null until the tab is first shown or is found by its tag. clss must be set
     * for any tab whose fragment still has to be created.
     */
    class TabInfo(val tag: String, val clss: Class<*>?) {
        var fragment: Fragment? = null
    }

    /** Tab content is the fragment in the container; the tab itself shows an empty view. */
    class EmptyContentFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    var tabs: ArrayList<TabInfo>? = ArrayList()
    var hostContext: Context = context
        private set
    var tabFragmentManager: FragmentManager? = null
        private set
    var attached = false
        private set
    var mainTabMode = false
    private var containerId = 0
    private var lastTab: TabInfo? = null
    private var externalListener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        hostContext = context
        tabFragmentManager = manager
        this.containerId = containerId
        // A fixed id lets the view's state be saved and restored with the window.
        if (id == View.NO_ID) id = android.R.id.tabhost
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(listener: OnTabChangeListener?) {
        externalListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = tabFragmentManager ?: return
        // After a recreation, the manager may already hold the tabs' fragments; finding them by
        // tag keeps switchTo from adding duplicates.
        tabs?.forEach { it.fragment = manager.findFragmentByTag(it.tag) }
        attached = true
        switchTo(currentTabTag, null)?.commitNowAllowingStateLoss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    override fun onTabChanged(tabId: String?) {
        // Tab changes that happen before attachment only reach the outside listener; the current
        // tab's fragment is set up in onAttachedToWindow.
        if (attached) switchTo(tabId, null)?.commitNowAllowingStateLoss()
        externalListener?.onTabChanged(tabId)
    }

    private fun switchTo(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val manager = tabFragmentManager ?: return transaction
        val next = tabs?.firstOrNull { it.tag == tag } ?: return transaction
        // Selecting the tab already shown changes nothing and builds no transaction.
        if (lastTab === next) return transaction
        val ft = transaction ?: manager.beginTransaction()
        // hide keeps the old fragment's view alive for a quick return, while detach destroys its
        // view but keeps the fragment.
        lastTab?.fragment?.let { if (mainTabMode) ft.hide(it) else ft.detach(it) }
        val fragment = next.fragment
        if (fragment == null) {
            val created = manager.fragmentFactory.instantiate(hostContext.classLoader, next.clss!!.name)
            next.fragment = created
            ft.add(containerId, created, next.tag)
        } else if (mainTabMode) {
            ft.show(fragment)
        } else {
            ft.attach(fragment)
        }
        lastTab = next
        return ft
    }
}
