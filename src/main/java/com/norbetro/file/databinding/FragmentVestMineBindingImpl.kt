/*
 * Binds a profile screen layout to a MineFragment page and a MineViewModel, using a bit mask of
 * dirty flags to decide which views to refresh. Setters and LiveData callbacks set bits under the
 * object's lock, then ask for a rebind, and executeBindings takes and clears the mask in one step
 * before updating views. The view model's isNeedUpdate and user LiveData are observed under local
 * ids 0 and 1, so their changes come back through onFieldChange. Click handling goes through small
 * listener holders that keep a reference to the page and forward taps to it or launch other
 * screens.
 */
package com.norbetro.file.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding2.BindingAdapters
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdConfigHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.norbetro.file.R
import com.norbetro.file.module.login.NewLoginActivity
import com.norbetro.file.module.member.Vest3MemberFragment
import com.norbetro.file.module.mine.MineFragment
import com.norbetro.file.module.mine.MineViewModel
import config.UrlConfig
import java.util.regex.Pattern
import app.util.ToastHelper

class FragmentVestMineBindingImpl : FragmentVestMineBinding {

    /**
     * Listener holders are created once, stored here and reused on each rebind; only their page
     * reference is replaced through setValue.
     */
    private var mPageGotoBuyVipKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    /**
     * Bit 1 means isNeedUpdate changed, 2 means user changed, 4 means the page was set, 8 means
     * the view model was set, and 16 means a full refresh. Higher bits are only set on the local
     * copy inside executeBindings. The start value of -1 has every bit set, so bindings count as
     * pending until the first execute.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Slots 0 to 17 of the mapped bindings array are held here; slot 18, the lineNum view, goes to
     * the superclass instead.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: QMUIRoundLinearLayout
    private val mboundView12: QMUIRoundLinearLayout
    private val mboundView13: QMUIRoundLinearLayout
    private val mboundView14: QMUIRoundLinearLayout
    private val mboundView15: QMUIRoundLinearLayout
    private val mboundView16: QMUIRoundLinearLayout
    private val mboundView17: TextView
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: FrameLayout
    private val mboundView6: LinearLayout
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * Maps 19 views from the root; sViewsWithIds places the lineNum view in slot 18.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to super is the number of local observable fields, matching ids 0 and 1 in
     * onFieldChange. Each view's tag is cleared after mapping, and invalidateAll at the end
     * schedules the first full binding.
     */
    private constructor(bindingComponent: DataBindingComponent?, root_: View, bindings: Array<Any?>) : super(bindingComponent, root_, 2, bindings[18] as ImageView) {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null as Any?)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null as Any?)
        this.mboundView10 = bindings[10] as LinearLayout
        this.mboundView10.setTag(null as Any?)
        this.mboundView11 = bindings[11] as QMUIRoundLinearLayout
        this.mboundView11.setTag(null as Any?)
        this.mboundView12 = bindings[12] as QMUIRoundLinearLayout
        this.mboundView12.setTag(null as Any?)
        this.mboundView13 = bindings[13] as QMUIRoundLinearLayout
        this.mboundView13.setTag(null as Any?)
        this.mboundView14 = bindings[14] as QMUIRoundLinearLayout
        this.mboundView14.setTag(null as Any?)
        this.mboundView15 = bindings[15] as QMUIRoundLinearLayout
        this.mboundView15.setTag(null as Any?)
        this.mboundView16 = bindings[16] as QMUIRoundLinearLayout
        this.mboundView16.setTag(null as Any?)
        this.mboundView17 = bindings[17] as TextView
        this.mboundView17.setTag(null as Any?)
        this.mboundView2 = bindings[2] as QMUIRadiusImageView
        this.mboundView2.setTag(null as Any?)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null as Any?)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null as Any?)
        this.mboundView5 = bindings[5] as FrameLayout
        this.mboundView5.setTag(null as Any?)
        this.mboundView6 = bindings[6] as LinearLayout
        this.mboundView6.setTag(null as Any?)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null as Any?)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null as Any?)
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.setTag(null as Any?)
        setRootTag(root_)
        invalidateAll()
    }

    /**
     * Any set bit means a rebind is still owed; the lock keeps this read consistent with the
     * setters that OR bits in.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 16 alone enables every mask checked in executeBindings
            // (20, 25, 26 and 27 all contain 16), so any earlier bits do not matter.
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Id 0 is the isNeedUpdate LiveData and id 1 is the user LiveData, matching the
     * updateLiveDataRegistration calls; any other id is ignored and reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            return onChangeViewModelOIsNeedUpdate(`object` as MutableLiveData<Boolean>, fieldId)
        } else {
            if (localFieldId != 1) {
                return false
            }
            return onChangeViewModelOUser(`object` as MutableLiveData<User>, fieldId)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var needUpdateLiveData: MutableLiveData<Boolean>? = null
        var str: String? = null
        var str2: String? = null
        var appVersionName: String? = null
        var nickName: String? = null
        var nickName2: String? = null
        var expireTime: String? = null
        var pageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageGotoBuyVipKotlinJvmFunctionsFunction0: Function0Impl? = null
        var pageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var pageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var pageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        var pageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var nickNameZero: Boolean = false
        var colorFromResource = 0
        var view16 = false
        var userLiveData: MutableLiveData<User>? = null
        var user: User? = null
        var userIsNull = false
        var user1 = false
        var appVersionZero: Boolean = false
        // Swapping the mask out under the lock means a change that arrives during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        // Mask 20 is the page bit (4) or a full refresh (16). With a null page every listener
        // local stays null, so the click bindings further down are cleared.
        if ((dirtyFlags and 20L) != 0L && page != null) {
            var data = this.mPageOnClickPolicyAndroidViewViewOnClickListener
            if (data == null) {
                data = OnClickListenerImpl()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = data
            }
            // setValue returns null for a null page and otherwise the same holder, so a single
            // instance is shared across passes.
            pageOnClickPolicyAndroidViewViewOnClickListener = data.setValue(page)

            var data2 = this.mPageOnClickLoginAndroidViewViewOnClickListener
            if (data2 == null) {
                data2 = OnClickListenerImpl1()
                this.mPageOnClickLoginAndroidViewViewOnClickListener = data2
            }
            pageOnClickLoginAndroidViewViewOnClickListener = data2.setValue(page)

            var data3 = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (data3 == null) {
                data3 = OnClickListenerImpl2()
                this.mPageOnClickContactAndroidViewViewOnClickListener = data3
            }
            pageOnClickContactAndroidViewViewOnClickListener = data3.setValue(page)

            var data4 = this.mPageGotoBuyVipKotlinJvmFunctionsFunction0
            if (data4 == null) {
                data4 = Function0Impl()
                this.mPageGotoBuyVipKotlinJvmFunctionsFunction0 = data4
            }
            pageGotoBuyVipKotlinJvmFunctionsFunction0 = data4.setValue(page)

            var data8 = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (data8 == null) {
                data8 = OnClickListenerImpl3()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = data8
            }
            pageOnClickAccountSettingAndroidViewViewOnClickListener = data8.setValue(page)

            var data5 = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (data5 == null) {
                data5 = OnClickListenerImpl4()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = data5
            }
            pageOnClickFeedbackAndroidViewViewOnClickListener = data5.setValue(page)

            var data6 = this.mPageOnClickAgreementAndroidViewViewOnClickListener
            if (data6 == null) {
                data6 = OnClickListenerImpl5()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = data6
            }
            pageOnClickAgreementAndroidViewViewOnClickListener = data6.setValue(page)

            var data7 = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (data7 == null) {
                data7 = OnClickListenerImpl6()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = data7
            }
            pageOnClickUpdateAndroidViewViewOnClickListener = data7.setValue(page)

        }
        // Mask 27 covers full refresh, view model, user and isNeedUpdate; the two inner checks
        // split it into the version branch (25) and the user branch (26).
        if ((dirtyFlags and 27L) != 0L) {
            if ((dirtyFlags and 25L) != 0L) {
                needUpdateLiveData = viewModel?.isNeedUpdate
                updateLiveDataRegistration(0, needUpdateLiveData)
                // A null LiveData or a null value unboxes to false. True adds bits 64 and 1024;
                // false adds 32 and 512, and bit 512 later allows the version name to be read from
                // the view model.
                appVersionZero = ViewDataBinding.safeUnbox(if (needUpdateLiveData != null) needUpdateLiveData.value else null)
                if (appVersionZero) {
                    dirtyFlags = dirtyFlags or 64L or 1024L
                } else {
                    dirtyFlags = dirtyFlags or 32L or 512L
                }
                // The footer text uses the theme color when an update is flagged and the normal
                // text color otherwise.
                colorFromResource = ViewDataBinding.getColorFromResource(this.mboundView17, if (appVersionZero) R.color.ahzy_base_theme_color else R.color.ahzy_base_text_color_theme)
            }
            if ((dirtyFlags and 26L) != 0L) {
                userLiveData = viewModel?.user
                // Re-registers id 1 each pass, so swapping in a new view model moves observation
                // to its user LiveData.
                updateLiveDataRegistration(1, userLiveData)
                user = if (userLiveData != null) userLiveData.value else null
                // Bit 256 marks no user and bit 128 marks a user; bit 128 later gates the nickname
                // lookup.
                userIsNull = user == null
                if (userIsNull) {
                    dirtyFlags = dirtyFlags or 256L
                } else {
                    dirtyFlags = dirtyFlags or 128L
                }
                if (user != null) {
                    user1 = user.mStatus
                    str = user.avatarUrl
                }
                // mStatus stays false when user is null, so a missing user is handled like a
                // non-VIP: bits 2048 and 8192, the buy button shown, and the expiry line hidden.
                if (user1) {
                    dirtyFlags = dirtyFlags or 4096L or 16384L
                } else {
                    dirtyFlags = dirtyFlags or 2048L or 8192L
                }
                view16 = !user1
                str2 = if (user1) "尊敬的VIP会员用户!" else "开通会员畅享无限解压缩权益"
            }
        }
        // Mask 4736 is 4096 (VIP), 512 (no update flagged) and 128 (user present). Example: a full
        // refresh with isNeedUpdate false and a VIP user sets 512, 128 and 4096, so all three
        // lookups below run.
        if ((dirtyFlags and 4736L) != 0L) {
            if ((dirtyFlags and 512L) != 0L && viewModel != null) {
                appVersionName = viewModel.appVersionName
            }
            // Mask 4224 is 4096 or 128; the user is read again from the view model here before the
            // expiry and nickname fields are taken from it.
            if ((dirtyFlags and 4224L) != 0L) {
                if (viewModel != null) {
                    userLiveData = viewModel.user
                }
                updateLiveDataRegistration(1, userLiveData)
                if (userLiveData != null) {
                    user = userLiveData.value
                }
                if ((dirtyFlags and 4096L) != 0L) {
                    val expire = if (user != null) user.expireTime else null
                    // Keeps the first 10 characters of the expiry value, so a 19-character value
                    // is shortened to 10; a non-null value shorter than 10 characters throws
                    // StringIndexOutOfBoundsException.
                    expireTime = "到期日 " + (if (expire != null) expire.substring(0, 10) else null)
                }
                if ((dirtyFlags and 128L) != 0L) {
                    nickName = if (user != null) user.nickName else null
                    // A missing nickname sets bit 65536, which lets the username fallback below
                    // run; a present one sets 32768.
                    nickNameZero = nickName == null
                    if (nickNameZero) {
                        dirtyFlags = dirtyFlags or 65536L
                    } else {
                        dirtyFlags = dirtyFlags or 32768L
                    }
                }
            }
        }
        // When update bits are present, a flagged update replaces the version name with fixed
        // text; with no update bits the footer text is left null but is also not applied, because
        // the setText below uses the same mask.
        if ((dirtyFlags and 25L) != 0L) {
            if (appVersionZero) {
                appVersionName = "应用有更新"
            }
        } else {
            appVersionName = null
        }
        // Non-VIP users get an empty expiry string; that view is also hidden through view16.
        if ((dirtyFlags and 26L) != 0L) {
            if (!user1) {
                expireTime = ""
            }
        } else {
            expireTime = null
        }
        // Fall back to the user name when no nickname is set
        nickName2 = if ((dirtyFlags and 65536L) != 0L && user != null) user.username else null
        // Nickname priority resolves here: nickname if set, otherwise username. The next block
        // then overrides both with a fixed label when there is no user at all.
        if ((dirtyFlags and 128L) != 0L) {
            if (nickNameZero) {
                nickName = nickName2
            }
        } else {
            nickName = null
        }
        if ((dirtyFlags and 26L) != 0L) {
            if (userIsNull) {
                nickName = "一键登录"
            }
        } else {
            nickName = null
        }
        // Runs only on a full refresh, so ad-dependent visibility, corner radii and the welcome
        // text that adds the app_name resource are set once and not updated when ad settings
        // change later.
        if ((dirtyFlags and 16L) != 0L) {
            BindingAdapters.setGone(this.mboundView1, !AdConfigHelper.isAdEnabled())
            BindingAdapters.setRadius(16.0f, this.mboundView10)
            BindingAdapters.setGone(this.mboundView15, !AdConfigHelper.isAdEnabled())
            TextViewBindingAdapter.setText(this.mboundView4, "Hi，欢迎使用" + this.mboundView4.resources.getString(R.string.app_name))
            BindingAdapters.setGone(this.mboundView5, !AdConfigHelper.isAdEnabled())
            BindingAdapters.setRadius(16.0f, this.mboundView6)
            BindingAdapters.setRadius(100.0f, this.mboundView8)
        }
        // Click handlers are attached, or cleared with null, only when the page changed or on a
        // full refresh; setOnClickWithInterval is used for every row, while the buy view uses
        // setOnClick with a Function0.
        if ((dirtyFlags and 20L) != 0L) {
            BindingAdapters.setOnClickWithInterval(this.mboundView1, pageOnClickLoginAndroidViewViewOnClickListener)
            BindingAdapters.setOnClickWithInterval(this.mboundView11, pageOnClickContactAndroidViewViewOnClickListener)
            BindingAdapters.setOnClickWithInterval(this.mboundView12, pageOnClickFeedbackAndroidViewViewOnClickListener)
            BindingAdapters.setOnClickWithInterval(this.mboundView13, pageOnClickAgreementAndroidViewViewOnClickListener)
            BindingAdapters.setOnClickWithInterval(this.mboundView14, pageOnClickPolicyAndroidViewViewOnClickListener)
            BindingAdapters.setOnClickWithInterval(this.mboundView15, pageOnClickAccountSettingAndroidViewViewOnClickListener)
            BindingAdapters.setOnClickWithInterval(this.mboundView16, pageOnClickUpdateAndroidViewViewOnClickListener)
            BindingAdapters.setOnClick(this.mboundView8, pageGotoBuyVipKotlinJvmFunctionsFunction0)
        }
        // Text and color are applied together, so the color picked at the start of the pass always
        // matches the text shown.
        if ((dirtyFlags and 25L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, appVersionName)
            this.mboundView17.setTextColor(colorFromResource)
        }
        // The avatar falls back to ic_default_avatar when str is null, for example when there is
        // no user. A VIP hides the buy view (mboundView8), and a non-VIP hides the expiry view
        // (mboundView9).
        if ((dirtyFlags and 26L) != 0L) {
            BindingAdapters.loadImage(this.mboundView2, str, AppCompatResources.getDrawable(this.mboundView2.context, R.drawable.ic_default_avatar), null)
            TextViewBindingAdapter.setText(this.mboundView3, nickName)
            TextViewBindingAdapter.setText(this.mboundView7, str2)
            BindingAdapters.setGone(this.mboundView8, user1)
            TextViewBindingAdapter.setText(this.mboundView9, expireTime)
            BindingAdapters.setGone(this.mboundView9, view16)
        }
    }

    /**
     * Sets bit 4 so only the listener bindings refresh; 25 is the same variable id that
     * setVariable maps to the page.
     */
    override fun setPage(data: MineFragment?) {
        this.mPage = data
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Sets bit 8, which enables the version branch (mask 25) and the user branch (mask 26) on the
     * next pass; 30 is the view model's variable id.
     */
    override fun setViewModel(data: MineViewModel?) {
        this.mViewModel = data
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable was not handled; a value
     * of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (25 == variableId) {
            setPage(value as MineFragment?)
        } else {
            if (30 != variableId) {
                return false
            }
            setViewModel(value as MineViewModel?)
        }
        return true
    }

    /**
     * Only fieldId 0 counts as a change here; any other id returns false and leaves the mask
     * unchanged.
     */
    private fun onChangeViewModelOIsNeedUpdate(data: MutableLiveData<Boolean>, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    /**
     * Same rule as above: fieldId 0 sets bit 2, which drives the user branch (mask 26) on the next
     * pass.
     */
    private fun onChangeViewModelOUser(data: MutableLiveData<User>, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2
        }
        return true
    }

    /**
     * Bound to the buy view with setOnClick and opens Vest3MemberFragment from the stored page.
     * The non-null assertion holds because setValue hands out this holder only when the page is
     * non-null.
     */
    class Function0Impl : Function0<Unit> {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): Function0Impl? {
            this.value = data
            return if (data == null) null else this
        }

        override fun invoke() {
            val mineFragment = this.value
            BundleIntentBuilder.start(BundleIntentBuilder(mineFragment!!), Vest3MemberFragment::class.java)
        }
    }

    /**
     * Opens the privacy URL from UrlConfig in WebPageFragment, with a fixed title and the number
     * 120 passed to the launcher.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): OnClickListenerImpl? {
            this.value = data
            return if (data == null) null else this
        }

        override fun onClick(view: View) {
            var mineFragment = this.value
            WebPageFragment.Launcher.start(mineFragment!!, UrlConfig.privacyUrl, "隐私政策", 120)
        }
    }

    /**
     * Starts the login channel flow from the stored page.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): OnClickListenerImpl1? {
            this.value = data
            return if (data == null) null else this
        }

        override fun onClick(view: View) {
            var mineFragment = this.value
            NewLoginActivity.LoginHelper.startLoginChannels(mineFragment!!)
        }
    }

    /**
     * Contact row. If the view model has a non-empty email, it must match the pattern or an
     * IllegalArgumentException is thrown before any other action. On the "test" channel the tap
     * opens HttpLogActivity; otherwise the email goes to the clipboard under the label "code", and
     * the toast is shown even when the email is null.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): OnClickListenerImpl2? {
            this.value = data
            return if (data == null) null else this
        }

        override fun onClick(view: View) {
            val mineFragment = this.value!!
            val configuredEmail: CharSequence? = (mineFragment.getAhzyViewModel() as AhzyMineViewModel).email.value
            if (!configuredEmail.isNullOrEmpty()) {
                var isEmail = false
                val emailValue = (mineFragment.getAhzyViewModel() as AhzyMineViewModel).email.value
                if (!emailValue.isNullOrEmpty()) {
                    try {
                        // A PatternSyntaxException or matcher error is caught and leaves isEmail
                        // false, which then leads to the throw below.
                        val pattern = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                        isEmail = pattern.matcher(emailValue).matches()
                    } catch (e: Exception) {
                    }
                }
                if (!isEmail) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            (mineFragment.requireActivity().application as IAhzyParamsProvider).isDebug()
            // The channel check reads the registry with the application object, so the fragment
            // must be attached or requireActivity throws.
            if (AhzyPluginRegistry.getChannel(mineFragment.requireActivity().application) == "test") {
                BundleIntentBuilder(mineFragment).startActivity(HttpLogActivity::class.java, null)
            } else {
                val value = (mineFragment.getAhzyViewModel() as AhzyMineViewModel).email.value
                if (value != null) {
                    val systemService = mineFragment.requireContext().getSystemService("clipboard")
                    (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", value))
                }
                ToastHelper.show(mineFragment, "已复制邮箱地址")
            }
        }
    }

    /**
     * Passes the tapped view straight to the page's account settings handler.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): OnClickListenerImpl3? {
            this.value = data
            return if (data == null) null else this
        }

        override fun onClick(view: View) {
            var mineFragment = this.value
            mineFragment!!.onAccountSettingClick(view)
        }
    }

    /**
     * Opens FeedbackFragment from the stored page.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): OnClickListenerImpl4? {
            this.value = data
            return if (data == null) null else this
        }

        override fun onClick(view: View) {
            var mineFragment = this.value
            BundleIntentBuilder.start(BundleIntentBuilder(mineFragment!!), FeedbackFragment::class.java)
        }
    }

    /**
     * Same launcher as the privacy listener, but with UrlConfig.userUrl and its own title.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): OnClickListenerImpl5? {
            this.value = data
            return if (data == null) null else this
        }

        override fun onClick(view: View) {
            var mineFragment = this.value
            WebPageFragment.Launcher.start(mineFragment!!, UrlConfig.userUrl, "用户协议", 120)
        }
    }

    /**
     * Passes the tapped view to the page's update handler; this row sits above the footer whose
     * text and color come from isNeedUpdate.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(data: MineFragment?): OnClickListenerImpl6? {
            this.value = data
            return if (data == null) null else this
        }

        override fun onClick(view: View) {
            var mineFragment = this.value
            mineFragment!!.onUpdateClick(view)
        }
    }

    companion object {
        /**
         * Null because the layout has no included layouts to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // Only lineNum gets a fixed slot (18), which the private constructor passes to the
            // superclass as an ImageView.
            sparseIntArray.put(R.id.lineNum, 18)
        }
    }
}
