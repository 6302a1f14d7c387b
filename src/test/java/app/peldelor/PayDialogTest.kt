/*
 * Shows the pay dialog in a Robolectric activity, clicks its cancel text, and checks both the
 * callback and the handler's static state. WxMiniPayHandler keeps the pending payment and the
 * shown dialog in static fields. Both are set before show and must be null afterwards.
 */
package app.peldelor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import com.rainy.dialog.bindDialog
import com.welsalia.common.WxPayCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wait-for-WeChat-payment dialog, as WxMiniPayHandler shows it. */
@RunWith(RobolectricTestRunner::class)
class PayDialogTest {

    private lateinit var activity: AppCompatActivity

    /**
     * sMapper, a private static field of DataBindingUtil, is reached through reflection so that
     * this module's mapper is added before any binding is inflated.
     */
    @Before
    fun setUp() {
        // The app's mapper reaches this module's one through the file manager's, not in the build yet.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(com.welsalia.huifuwepay.DataBinderMapperImpl())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup, since AppCompat views inflate only under such a
        // theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
    }

    /**
     * A depth-first list of root and all its descendants, invisible ones included.
     */
    private fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    @Test
    fun cancellingThePayDialogReportsTheCancelAndEndsThePayment() {
        val results = mutableListOf<Triple<Boolean, String, String>>()
        WxMiniPayHandler.pendingPayParams = WxMiniPayHandler.PayParams(activity, "no1", "月度会员", 18f,
            object : WxPayCallback {
                // Every invocation is recorded, so the test can check that exactly one arrived.
                override fun invoke(p1: Boolean, p2: String, p3: String) { results += Triple(p1, p2, p3) }
            })
        val dialog = bindDialog(PayDialogBinder)
        WxMiniPayHandler.payDialog = dialog
        dialog.show(activity)
        // Runs posted main-thread work, so the dialog's views exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails unless exactly one TextView shows this text.
        all(dialog.binding!!.root).filterIsInstance<TextView>().single { it.text == "取消支付" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Triple(false, "用户取消支付", "3")), results)
        assertNull(WxMiniPayHandler.pendingPayParams)
        assertNull(WxMiniPayHandler.payDialog)
        assertFalse(dialog.isAdded)
    }
}
