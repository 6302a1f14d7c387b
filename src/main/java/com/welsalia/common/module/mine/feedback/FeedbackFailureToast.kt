/*
 * Acts as a suspend error handler that ignores its scope and throwable and shows a fixed failure
 * toast using the view model's context.
 */
package com.welsalia.common.module.mine.feedback

import app.util.ToastHelper
import kotlinx.coroutines.CoroutineScope

class FeedbackFailureToast(private val viewModel: FeedbackViewModel) : suspend (CoroutineScope, Throwable?) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable?) {
        ToastHelper.show(viewModel.context, "提交失败，请稍后再试")
    }
}
