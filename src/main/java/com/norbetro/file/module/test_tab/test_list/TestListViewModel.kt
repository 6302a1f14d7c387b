/*
 * Keeps a fixed in-memory list of Test items for one tab and returns it as the page data.
 */
package com.norbetro.file.module.test_tab.test_list

import android.app.Application
import android.os.Bundle
import com.norbetro.file.data.bean.Test
import com.norbetro.file.module.base.MYBaseListViewModel

class TestListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<Test>(app) {

    val items = mutableListOf<Test>()

    /**
     * Returns the same mutable list each time, so items the fragment removes stay gone on the next
     * load.
     */
    override fun loadData() = items

    init {
        val position = bundle.getInt("position")
        items.add(Test("这"))
        items.add(Test("是"))
        // Shows the one-based tab number: position 0 gives "1", position 1 gives "2".
        items.add(Test("${position + 1}"))
        items.add(Test("号"))
        items.add(Test("List"))
        items.add(Test("例"))
        items.add(Test(","))
        items.add(Test("点"))
        items.add(Test("击"))
        items.add(Test("进"))
        items.add(Test("入"))
        items.add(Test(","))
        items.add(Test("长"))
        items.add(Test("按"))
        items.add(Test("删"))
        items.add(Test("除"))
    }
}
