/*
 * Each run of this Runnable, while the activity is ready, lowers its progress by one and shows it
 * on the bar; once progress is already zero, the next run clears the ready flag instead.
 */
package app.splash

import com.norbetro.file.module.splash.SplashActivity

/**
 * 倒计时
 */
class SplashCountdownTask(val activity: SplashActivity) : Runnable {
    override fun run() {
        //准备完成
        if (activity.isReady) {
            //进度减一
            activity.progress = if (activity.progress > 0) activity.progress - 1 else {
                //进度减至零
                activity.isReady = false
                0
            }
            //更新进度
            activity.progressBar!!.progress = activity.progress
        }
    }
}
