/*
 * Click listener shared by two hosts, where each public constructor fixes kind by host type so the
 * cast in onClick matches. Kind 0 runs a login and VIP check that ends in ZipUnzipRewardCallback.
 * Kind 1 starts FileMigrateFragment with the item's path and then dismisses the dialog.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.migrate.FileMigrateFragment

/**
 * Keeping this constructor private stops a host and kind from being paired wrongly, which would
 * make the cast in onClick throw.
 */
class MenuItemClickListener private constructor(
    private val dialog: Dialog?,
    private val item: FileBean,
    private val host: MYBaseListFragment<*, *, *>,
    private val kind: Int,
) : View.OnClickListener {

    constructor(dialog: Dialog?, item: FileBean, host: FileListFragment) : this(
        dialog,
        item,
        host,
        0,
    )

    constructor(dialog: Dialog?, item: FileBean, host: FileManagerListFragment) : this(
        dialog,
        item,
        host,
        1,
    )

    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                val target = host as FileListFragment
                target.viewModel.checkLoginAndVip(
                    target.requireActivity(),
                    target.loginObserver,
                    target.vipObserver,
                    ZipUnzipRewardCallback(dialog, item, target),
                )
            }

            else -> {
                val target = host as FileManagerListFragment
                val list = ArrayList<String>()
                // The list holds exactly one path, the item's own.
                list.add(item.absolutePath.toString())
                FileMigrateFragment.Launcher.start(
                    target,
                    list
                )
                dialog?.dismiss()
            }
        }
    }
}
