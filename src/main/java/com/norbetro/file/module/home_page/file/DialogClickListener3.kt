/*
 * Acts on a click according to type: 0 dismisses the target as a Dialog, 1 cancels it, and any
 * other value treats the target as a rename layout binding and clears its input field.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.norbetro.file.databinding.DialogRenameLayoutBinding

/**
 * 对话框点击监听实现
 * 
 * 说明：
 * - 统一处理文件操作对话框的多种点击操作
 * - 支持关闭、取消、清空等多种操作类型
 * - 通过@JvmField标注确保字段的直接访问
 * 
 * @param target 操作目标，可以是Dialog或DialogRenameLayoutBinding
 * @param type 操作类型：0=关闭，1=取消，其他=清空
 */
class DialogClickListener3 (
    // 操作目标，可以是对话框或重命名布局绑定
    @JvmField val target:Any?,
    // 操作类型标识
    @JvmField val type:Int
) : View.OnClickListener {
    /**
     * 点击事件处理
     * 
     * 说明：
     * - 根据操作类型执行不同的对话框操作
     * - 支持关闭、取消、清空等多种操作
     * 
     * @param p0 被点击的View
     */
    override fun onClick(p0: View?) {
        when(type){
            0->{
                val dialog = target as Dialog?
                dialog?.dismiss()
            }
            1->{
                val dialog = target as Dialog?
                dialog?.cancel()
            }
            else->{
                // Throws if target is null or not a DialogRenameLayoutBinding, since this cast is
                // to a non-nullable type.
                val dialog = target as DialogRenameLayoutBinding
                var str = dialog.dialogEt.text.toString()
                // An already empty field is left alone.
                if(str.isNotEmpty()){
                    dialog.dialogEt.setText("")
                }
            }
        }


    }
}
