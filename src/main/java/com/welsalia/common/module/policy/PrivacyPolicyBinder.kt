/*
 * Fills the privacy-policy dialog's views: it builds the message with two clickable policy titles
 * and wires the disagree and agree controls. It is a function object called with the binding and
 * its dialog, so it runs once the views exist. The callbacks it was built with are passed on
 * unchanged to the click listeners.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding

class PrivacyPolicyBinder(
    private val activity: FragmentActivity,
    private val disAgreeCallback: () -> Unit,
    private val agreeCallback: () -> Unit
) : (DialogPrivacyPolicyLayoutBinding, Dialog) -> Unit {

    override fun invoke(viewBinding: DialogPrivacyPolicyLayoutBinding, dialog: Dialog) {
        with(viewBinding) {
            tvMessage.run {
                setLineSpacing(8f, 1f)
                movementMethod = LinkMovementMethod.getInstance()  // 必须设置此方法才有方法点击监听器

                // Assigning text first replaces any earlier contents, so the appends below always
                // start from this fixed prefix.
                text = "您点击“同意“即表示您已阅读并同意"

                val appCompatActivity = context
                val span1 = SpannableString("《用户协议》")
                val policyClickableSpan1 = PolicyClickableSpan(appCompatActivity, 0, "《用户协议》")
                // The span runs from offset 0 to 6, the full length of the six-character title, so
                // the whole title is clickable. The indexes 0 and 1 tell the two spans apart.
                span1.setSpan(policyClickableSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                append(span1)

                append("以及")

                val span2 = SpannableString("《隐私政策》")
                val policyClickableSpan2 = PolicyClickableSpan(appCompatActivity, 1, "《隐私政策》")
                span2.setSpan(policyClickableSpan2, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                append(span2)

                append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n" +
                        "我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
            }

            tvDisagree.setOnClickListener(
                PolicyDialogClickListener(
                    dialog,
                    disAgreeCallback,
                    activity
                )
            )
            btnSubmit.setOnClickListener(PolicyDialogListener(0, dialog, agreeCallback))
        }
    }
}
