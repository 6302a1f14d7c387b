package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.util.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Feedback: the text and a contact, sent to the maker's server; the page closes once it took them. */
class FeedbackFragment : Fragment() {

    val viewModel by viewModel<FeedbackViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 96, 48, 48)
            addView(EditText(context).apply {
                hint = "请输入您的意见或建议"
                minLines = 4
                doAfterTextChanged { viewModel.content.value = it?.toString() }
            })
            addView(EditText(context).apply {
                hint = "联系方式（选填）"
                doAfterTextChanged { viewModel.contact.value = it?.toString() }
            })
            addView(Button(context).apply {
                text = "提交"
                setOnClickListener {
                    if (viewModel.content.value.isNullOrBlank()) {
                        ToastHelper.show(this@FeedbackFragment, "请输入反馈内容")
                    } else {
                        viewModel.submit {
                            ToastHelper.show(this@FeedbackFragment, "提交成功，感谢您的反馈")
                            requireActivity().finish()
                        }
                    }
                }
            })
        }
    }
}
