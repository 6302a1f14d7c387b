package app.callback;

import android.app.Activity;

import com.welsalia.common.AhzyApplication;
import com.welsalia.common.data.bean.SearchAdResp;
import com.welsalia.common.data.bean.SearchDemoConfigResp;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索广告业务处理器
 */
public interface SearchAdHandler {
    /**
     * 初始化搜索广告
     */
    void initSearchAd(@NotNull AhzyApplication application,
                      @NotNull SearchAdResp searchAdResp);

    /**
     * 应用搜索演示配置
     */
    void showSearchDemo(@NotNull android.app.Activity activity,
                        @NotNull SearchDemoConfigResp searchDemoConfigResp);
}
