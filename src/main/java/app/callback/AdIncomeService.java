package app.callback;

import android.app.Application;

import com.welsalia.common.RequestCallback;
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdIncomeService {
    /**
     * 初始化SDK
     * @param application Application
     * @param appId 应用ID
     */
    void initSdk(@NotNull Application application, @NotNull String appId);

    /**
     * 设置同步间隔
     * @param milliseconds 同步间隔时间(毫秒)
     */
    void setSyncInterval(long milliseconds);

    /**
     * 上传广告收入
     * @param income 广告收入
     */
    @Nullable
    Object uploadAdIncome(@NotNull StoreAdvertisingAdIncome income, @NotNull Continuation<? super Unit> continuation);


    /**
     * 通过参数查询广告收入
     * @param url 接口地址
     * @param params 参数
     * @param callback 回调
     */
    @Nullable
    Object requestWithParams(@NotNull String url, @Nullable Map params, @NotNull RequestCallback callback, @NotNull Continuation continuation);

    /**
     * Parses a raw response string into an untyped list.
     */
    @NotNull
    ArrayList parseList(@NotNull String data);

    /**
     * 删除广告收入
     * @param id 记录ID
     */
    @Nullable
    Object deleteIncomeRecord(@Nullable Long id, @NotNull Continuation<? super Unit> continuation);


}
