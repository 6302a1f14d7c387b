package com.norbetro.file.module.home_page

import android.app.Dialog
import androidx.navigation.ui.OooO0O0_2
import com.welsalia.common.module.mine.httplog.RecoverClickListener
import com.norbetro.file.databinding.DialogHomeMenuAddBinding

class HomeMenuAddBinder(
    private val fragment: HomePageFragment
) : (DialogHomeMenuAddBinding, Dialog) -> Unit {


    override fun invoke(
        binding: DialogHomeMenuAddBinding,
        dialog: Dialog
    ) {

        // Each listener receives the fragment and this dialog, with a number where the listener
        // takes one.
        binding.tvDCIM.setOnClickListener(OooO0O0_2(1,fragment, dialog))

        binding.tvSystem.setOnClickListener(
            SystemMenuClickListener(fragment, dialog)
        )

        binding.tvCreateFolder.setOnClickListener(RecoverClickListener(3,fragment, dialog))
    }
}
