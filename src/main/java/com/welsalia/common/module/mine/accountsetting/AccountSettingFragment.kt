package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Account setting: the signed-in user and the log-out button, which ends the session and closes the page. */
class AccountSettingFragment : Fragment() {

    val viewModel by viewModel<AccountSettingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val user = viewModel.user
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 96, 48, 48)
            addView(TextView(context).apply {
                text = if (user == null) "未登录" else "账号：" + user.nickName.ifEmpty { user.username }
            })
            addView(Button(context).apply {
                text = "退出登录"
                isEnabled = user != null
                setOnClickListener {
                    viewModel.logout()
                    requireActivity().finish()
                }
            })
        }
    }
}
