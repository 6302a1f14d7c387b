package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.FeedbackReq
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** Feedback page: the text and a contact, sent to the maker's server. */
class FeedbackViewModel(app: Application, private val api: AhzyApi) : AhzyViewModel(app) {

    val context: Context get() = getApplication()

    val content = MutableLiveData("")

    val contact = MutableLiveData("")

    /** Sends the feedback; onSent runs once the server took it, a failure shows a toast. */
    fun submit(onSent: () -> Unit) {
        val req = FeedbackReq(content.value.orEmpty().trim(), contact.value.orEmpty().trim())
        launch { api.feedback(req) }
            .onSuccess { onSent() }
            .onError { FeedbackFailureToast(this@FeedbackViewModel).invoke(this, it) }
    }
}
