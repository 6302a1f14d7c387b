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
import definition.BeanDefinition
import dsl.KoinModuleBuilder
import koinmodule.DefinitionRegistry
import org.koin.core.definition.Kind
import viewmodel.BeanRegistry

/**
 * ViewModel 模块。
 */
@JvmField
val viewModelModule = KoinModuleBuilder.buildModule {
    // 每个 ViewModel 以 Factory 定义注册，并标记为 ViewModel
    val ahzyViewModelDefinition = BeanDefinition(
        rootScopeQualifier, AhzyViewModel::class, AhzyViewModelDefinition, Kind.Factory, emptyList(),
        makeOptions(false)
    )
    // The definition must be added to the module before it is marked, so both refer to the same
    // instance.
    DefinitionRegistry.addDefinition(definitions, ahzyViewModelDefinition)
    // Marking as ViewModel lets Koin's ViewModel lookup resolve it; Factory gives a new instance
    // per request.
    BeanRegistry.markAsViewModel(ahzyViewModelDefinition)
    // Each ViewModel below follows the same add-then-mark pattern with no qualifier and no extra
    // options.
    val feedbackViewModelDefinition = BeanDefinition(
        rootScopeQualifier, FeedbackViewModel::class, FeedbackViewModelDefinition, Kind.Factory, emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, feedbackViewModelDefinition)
    BeanRegistry.markAsViewModel(feedbackViewModelDefinition)
    val vipComplaintViewModelDefinition = BeanDefinition(
        rootScopeQualifier, AhzyVipServiceComplaintViewModel::class, VipComplaintViewModelDefinition, Kind.Factory,
        emptyList(), makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, vipComplaintViewModelDefinition)
    BeanRegistry.markAsViewModel(vipComplaintViewModelDefinition)
    val webPageViewModelDefinition = BeanDefinition(
        rootScopeQualifier, WebPageViewModel::class, WebPageViewModelDefinition, Kind.Factory, emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, webPageViewModelDefinition)
    BeanRegistry.markAsViewModel(webPageViewModelDefinition)
    // WeChatLoginViewModel needs a Bundle parameter supplied by the caller at injection time.
    val weChatLoginViewModelDefinition = BeanDefinition(
        rootScopeQualifier, WeChatLoginViewModel::class, WeChatLoginViewModelDefinition, Kind.Factory, emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, weChatLoginViewModelDefinition)
    BeanRegistry.markAsViewModel(weChatLoginViewModelDefinition)
    val accountSettingViewModelDefinition = BeanDefinition(
        rootScopeQualifier, AccountSettingViewModel::class, AccountSettingViewModelDefinition, Kind.Factory,
        emptyList(), makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, accountSettingViewModelDefinition)
    BeanRegistry.markAsViewModel(accountSettingViewModelDefinition)
    val mineViewModelDefinition = BeanDefinition(
        rootScopeQualifier, AhzyMineViewModel::class, MineViewModelDefinition, Kind.Factory, emptyList(),
        makeOptions(false)
    )
    DefinitionRegistry.addDefinition(definitions, mineViewModelDefinition)
    BeanRegistry.markAsViewModel(mineViewModelDefinition)
}

/**
 * 网络模块
 */
@JvmField
val networkModule = KoinModuleBuilder.buildModule {
    // Singletons: one AhzyApi, one ApiService and one Moshi for the whole root scope.
    DefinitionRegistry.addDefinition(
        definitions,
        BeanDefinition(rootScopeQualifier, AhzyApi::class, ApiServiceDefinition, Kind.Single, emptyList(), makeOptions(false))
    )
    DefinitionRegistry.addDefinition(
        definitions,
        BeanDefinition(rootScopeQualifier, ApiService::class, RequestApiDefinition, Kind.Single, emptyList(), makeOptions(false))
    )
    // AuthStorage injects this Moshi, so it must be registered before any session is read or
    // saved.
    DefinitionRegistry.addDefinition(
        definitions,
        BeanDefinition(rootScopeQualifier, Moshi::class, ConverterDefinition, Kind.Single, emptyList(), makeOptions(false))
    )
}
