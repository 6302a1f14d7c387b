package app.callback;

import android.content.Intent;

import com.welsalia.common.module.wechatlogin.AhzyLoginActivity;

import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 微信登录接口
 */
public interface WechatLoginHandler {
    /**
     * 开始微信登录流程
     * @param activity 登录Activity
     * @param callback 登录结果回调
     */
    void startWechatLogin(@NotNull AhzyLoginActivity activity, @NotNull Function4 callback);

    /**
     * 处理Activity结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 结果数据
     */
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
