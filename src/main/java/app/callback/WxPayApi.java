/*
 * Declares WeChat payment and login requests whose outcomes come back only through Kotlin function
 * callbacks.
 */
package app.callback;

import com.welsalia.common.data.bean.WxPayBean;
import com.welsalia.common.data.bean.WxTokenBean;
import com.welsalia.common.data.bean.WxUserInfoBean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

/**
 * Results are reported asynchronously through the callbacks rather than returned.
 */
public interface WxPayApi {
    /**
     * 发起微信支付
     * @param wxPayBean 微信支付信息
     * @param callback 支付结果回调
     */
    void requestWxPay(@NotNull WxPayBean wxPayBean,
                      @NotNull Function3<? super Boolean, ? super Integer, ? super Throwable, Unit> callback);

    /**
     * The login callback receives a Boolean, a pair holding the token bean and user info bean, an
     * Integer and a Throwable, and returns Unit.
     */
    void requestWxLogin(@NotNull Function4<? super Boolean, ? super Pair<WxTokenBean, WxUserInfoBean>, ? super Integer, ? super Throwable, Unit> callback);
}
