/*
 * Declares two Koin modules: one registers seven ViewModel definitions, the other registers three
 * network singletons. The definitions are objects in this package, not inline lambdas.
 */
package app.di

import app.http.ApiService
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * ViewModel 模块。
 */
@JvmField
val viewModelModule = module {
    // 每个 ViewModel 以 Factory 定义注册，并标记为 ViewModel
    viewModel(definition = AhzyViewModelDefinition)
    // FeedbackViewModel, AhzyVipServiceComplaintViewModel and WebPageViewModel resolve AhzyApi
    // from networkModule, so both modules must be loaded into the same Koin container.
    viewModel(definition = FeedbackViewModelDefinition)
    viewModel(definition = VipComplaintViewModelDefinition)
    viewModel(definition = WebPageViewModelDefinition)
    // This definition needs a Bundle passed as a parameter when the ViewModel is requested.
    viewModel(definition = WeChatLoginViewModelDefinition)
    viewModel(definition = AccountSettingViewModelDefinition)
    viewModel(definition = MineViewModelCreator)
}

/**
 * 网络模块
 */
@JvmField
val networkModule = module {
    // Each single is created on first request and then reused, so one Retrofit client serves all
    // ViewModels.
    single(definition = ApiServiceDefinition)
    single(definition = RequestApiDefinition)
    single(definition = ConverterDefinition)
}
