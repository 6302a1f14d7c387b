/*
 * Binds the mine screen layout to three inputs: a MineFragment page, an isAuditing flag and a view
 * model whose user and email LiveData feed the views, plus five included item rows. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then recomputes only the values whose input bits are set,
 * adding high bits to its local copy to record which branch applies. The user LiveData is watched
 * in two observer slots, so avatar/name changes and VIP-card changes are flagged separately. Click
 * listeners are nested classes that hold the page and are reused across passes, while the upgrade
 * view routes through ClickCallback to _internalCallbackOnClick.
 */
package com.oblalio.masters.databinding

import app.binding2.BindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import view.click2.CallbackClickListener as BindingClickCallback
import view.click2.CallbackClickListener.ClickCallback
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.anythink.nativead.api.ATNativeAdView
import com.oblalio.masters.R
import com.oblalio.masters.module.mine.MineFragment
import com.oblalio.masters.module.mine.MineViewModel
import com.oblalio.masters.module.vip.VipFragment
import config.UrlConfig
import app.util.ToastHelper

/**
 * The 2 passed to the base constructor is the number of observable slots (0 and 1, both holding
 * the user LiveData); each os index is the position mapBindings assigned, so index 10 is the item
 * container and 17 to 20 come from sViewsWithIds.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentMineBinding(
    bindingComponent,
    root,
    2,
    os[20] as ATNativeAdView,
    os[18] as FrameLayout,
    os[2] as ImageView,
    os[1] as View,
    os[10] as LinearLayout,
    os[3] as TextView,
    os[7] as TextView,
    os[6] as TextView,
    os[17] as View,
    os[5] as ImageView,
    os[19] as TextView
), ClickCallback {

    /**
     * Listeners are created once, kept in these fields and re-pointed at the current page on each
     * pass where the page or everything is dirty, so the views keep the same listener objects.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: AccountSettingClickListener? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: AgreementClickListener? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: ContactClickListener? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: FeedbackClickListener? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: LoginClickListener? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: PolicyClickListener? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: UpdateClickListener? = null

    // Bits: 0x1/0x2 user LiveData, 0x4 page, 0x8 isAuditing, 0x10 viewModel, 0x20 initial binding
    private var mDirtyFlags: Long = -1L
    /**
     * Views reached only through os: 0 is the root, 4, 8, 9 and 11 are bound views with no
     * base-class property, and 12 to 16 are the row bindings below.
     */
    private val mboundView0: FrameLayout
    /**
     * The five rows are agreement, privacy, contact, feedback and account setting, in that order,
     * going by the listener each row's root receives in executeBindings.
     */
    private val mboundView10: FragmentMineItemBinding
    private val mboundView101: FragmentMineItemBinding
    private val mboundView102: FragmentMineItemBinding
    private val mboundView103: FragmentMineItemBinding
    private val mboundView104: FragmentMineItemBinding
    private val mboundView11: FrameLayout
    private val mboundView4: TextView
    private val mboundView8: TextView
    private val mboundView9: ImageView
    /**
     * Click handler for the upgrade view mboundView8; it calls back into this binding instead of
     * holding the page itself.
     */
    private val mCallback6: View.OnClickListener

    init {
        // Views collected into os have their binding tags cleared so they carry no leftover tags.
        this.ivAvatar.tag = null
        this.lAccount.tag = null
        this.llMineItem.tag = null
        val _mboundView0 = os[0] as FrameLayout
        this.mboundView0 = _mboundView0
        this.mboundView0.tag = null

        // Registers each row binding as a child of this one; invalidation, pending checks and the
        // lifecycle owner are still forwarded to each row explicitly below.
        this.mboundView10 = os[12] as FragmentMineItemBinding
        setContainedBinding(this.mboundView10)
        this.mboundView101 = os[13] as FragmentMineItemBinding
        setContainedBinding(this.mboundView101)
        this.mboundView102 = os[14] as FragmentMineItemBinding
        setContainedBinding(this.mboundView102)
        this.mboundView103 = os[15] as FragmentMineItemBinding
        setContainedBinding(this.mboundView103)
        this.mboundView104 = os[16] as FragmentMineItemBinding
        setContainedBinding(this.mboundView104)

        this.mboundView11 = os[11] as FrameLayout
        this.mboundView11.tag = null
        this.mboundView4 = os[4] as TextView
        this.mboundView4.tag = null
        this.mboundView8 = os[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = os[9] as ImageView
        this.mboundView9.tag = null
        this.tvUser.tag = null
        this.tvVipSub.tag = null
        this.tvVipTitle.tag = null
        this.vBGVip.tag = null

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root)
        // Created before invalidateAll so the first pass can attach it; _internalCallbackOnClick
        // does not read the source id 1.
        this.mCallback6 = BindingClickCallback(this, 1)
        // Marks everything dirty so the first executeBindings sets up every view.
        invalidateAll()
    }

    /**
     * Used when inflating: mapBindings walks the tree under diParent and fills 21 slots, using
     * sIncludes for the included rows and sViewsWithIds for views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, diParent: View) : this(
        bindingComponent,
        diParent,
        mapBindings(bindingComponent, diParent, 21, sIncludes, sViewsWithIds)
    )

    /**
     * Reports pending work if this binding has any dirty bit or any of the five rows has its own;
     * the lock only guards the read of mDirtyFlags, and the rows are checked outside it, in order,
     * stopping at the first true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.mboundView10.hasPendingBindings()) {
            true
        } else if (this.mboundView101.hasPendingBindings()) {
            true
        } else if (this.mboundView102.hasPendingBindings()) {
            true
        } else if (this.mboundView103.hasPendingBindings()) {
            true
        } else this.mboundView104.hasPendingBindings()
    }

    /**
     * Assigns 0x20 instead of OR-ing it, dropping any narrower pending bits; nothing is lost
     * because 0x20 is part of every mask executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }

        this.mboundView10.invalidateAll()
        this.mboundView101.invalidateAll()
        this.mboundView102.invalidateAll()
        this.mboundView103.invalidateAll()
        this.mboundView104.invalidateAll()
        requestRebind()
    }

    /**
     * Runs when the upgrade view is clicked; with no page set the click does nothing, otherwise
     * VipFragment is started from the page.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val fragment = this.mPage
        if (fragment != null) {
            BundleIntentBuilder.startFragment(BundleIntentBuilder(fragment), VipFragment::class.java)
        }
    }

    /**
     * Works in three stages: take the dirty bits, derive every display value whose inputs changed,
     * then push each value to its views under the same mask it was derived with, ending with the
     * rows' own passes.
     */
    override fun executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter or LiveData change arriving
        // mid-pass adds fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        // Variables are read once after the snapshot; a later change is picked up by the next
        // pass.
        val mineFragment: MineFragment? = this.mPage
        val isAuditing: Boolean = this.mIsAuditing
        val ahzyMineViewModel: AhzyMineViewModel? = this.mViewModel

        var loginClickListener: LoginClickListener? = null
        var agreementClickListener: AgreementClickListener? = null
        var updateClickListener: UpdateClickListener? = null
        var accountSettingClickListener: AccountSettingClickListener? = null
        var feedbackClickListener: FeedbackClickListener? = null
        var contactClickListener: ContactClickListener? = null
        var policyClickListener: PolicyClickListener? = null
        // Only when the page or everything changed and a page exists are the seven listeners
        // fetched or created and given the page; with a null page the locals stay null and the
        // listener block near the end clears the click handlers.
        if ((0x24L and dirtyFlags) != 0L && mineFragment != null) {
            policyClickListener = this.mPageOnClickPolicyAndroidViewViewOnClickListener
            if (policyClickListener == null) {
                policyClickListener = PolicyClickListener()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = policyClickListener
            }
            policyClickListener.page = mineFragment
            loginClickListener = this.mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginClickListener == null) {
                loginClickListener = LoginClickListener()
                this.mPageOnClickLoginAndroidViewViewOnClickListener = loginClickListener
            }
            loginClickListener.page = mineFragment
            contactClickListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (contactClickListener == null) {
                contactClickListener = ContactClickListener()
                this.mPageOnClickContactAndroidViewViewOnClickListener = contactClickListener
            }
            contactClickListener.page = mineFragment
            accountSettingClickListener = this.mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (accountSettingClickListener == null) {
                accountSettingClickListener = AccountSettingClickListener()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = accountSettingClickListener
            }
            accountSettingClickListener.page = mineFragment
            agreementClickListener = this.mPageOnClickAgreementAndroidViewViewOnClickListener
            if (agreementClickListener == null) {
                agreementClickListener = AgreementClickListener()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = agreementClickListener
            }
            agreementClickListener.page = mineFragment
            feedbackClickListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackClickListener == null) {
                feedbackClickListener = FeedbackClickListener()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackClickListener
            }
            feedbackClickListener.page = mineFragment
            updateClickListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateClickListener == null) {
                updateClickListener = UpdateClickListener()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = updateClickListener
            }
            updateClickListener.page = mineFragment
        }

        // Defaults for values that are not recomputed: 8 is View.GONE and 0 is View.VISIBLE, so
        // the upgrade view starts hidden.
        var memberFlag = false
        var upgradeVisibility = 8
        var userIsNull = false
        var vipSubText: String? = null
        var contactHint: String? = null
        var avatarUrl: String? = null
        var user: User? = null
        var notAuditing = false
        var memberText: String? = null
        var auditVisibility = 0
        var avatarPlaceholder: Drawable? = null
        var isVip = false
        var userLiveData: LiveData<out User?>? = null
        var userLiveData1: LiveData<out User?>? = null
        var user1: User? = null
        // 0x3b is every input bit except the page, so this section is skipped on a page-only
        // change.
        if ((0x3bL and dirtyFlags) != 0L) {
            // The extra bits record the audit branch: outside audit mode, 0x40000000 asks the
            // later section to read the login state and 0x10000000 asks it to read the VIP flag.
            if ((dirtyFlags and 0x39L) != 0L) {
                dirtyFlags = if (isAuditing) {
                    dirtyFlags or 0x20000L or 0x80000000L
                } else {
                    dirtyFlags or 0x10000L or 0x40000000L
                }
            }
            if ((dirtyFlags and 0x3aL) != 0L) {
                dirtyFlags = if (isAuditing) {
                    dirtyFlags or 0x80000L or 536870912L
                } else {
                    dirtyFlags or 0x40000L or 268435456L
                }
            }
            if ((dirtyFlags and 0x28L) != 0L) {
                dirtyFlags = dirtyFlags or if (isAuditing) 134217728L else 67108864L
            }
            if ((dirtyFlags and 0x28L) != 0L) {
                notAuditing = !isAuditing
                auditVisibility = if (isAuditing) 8 else 0
            }
            // Avatar section (0x39: slot 0, audit flag, view model or all) picks the placeholder
            // by audit mode and reads the user; a null user leaves memberFlag false and so yields
            // the non-member text.
            if ((dirtyFlags and 0x39L) != 0L) {
                avatarPlaceholder = AppCompatResources.getDrawable(
                    this.ivAvatar.context,
                    if (isAuditing) R.drawable.ic_launcher else R.drawable.ic_default_avatar
                )
                userLiveData = ahzyMineViewModel?.user
                // The same user LiveData is observed under two slots: slot 0 drives the avatar,
                // name and member text (dirty bit 0x1), slot 1 drives the VIP card (dirty bit
                // 0x2).
                updateLiveDataRegistration(0, userLiveData)
                user = userLiveData?.value
                val statusFlags = dirtyFlags and 0x31L
                if (statusFlags != 0L) {
                    if (user != null) {
                        memberFlag = user.mStatus
                    }
                    if (statusFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (memberFlag) 512L else 256L
                    }
                    memberText = if (memberFlag) "当前为会员尊享版" else "当前为基础版，升级到尊享版"
                }
                avatarUrl = user?.avatarUrl
            }
            // VIP card section (0x32): reads the user through slot 1; bit 0x400000 marks a present
            // user, 0x800000 a null one, and 0x8000 marks a VIP so the title later includes the
            // expiry time.
            val vipFlags = dirtyFlags and 0x32L
            if (vipFlags != 0L) {
                userLiveData1 = ahzyMineViewModel?.user
                updateLiveDataRegistration(1, userLiveData1)
                user1 = userLiveData1?.value
                userIsNull = user1 == null
                if (vipFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (userIsNull) 8388608L else 4194304L
                }
                // A null user counts as not VIP.
                isVip = user1?.mStatus ?: false
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = if (isVip) {
                        dirtyFlags or 0x80L or 0x8000L
                    } else {
                        dirtyFlags or 0x40L or 0x4000L
                    }
                }
                vipSubText = if (isVip) "您已是尊享版会员" else "升级纯净尊享版享受更多专属特权"
            }
            // The view model's email becomes the contact row's hint; a null view model clears the
            // hint.
            contactHint = if ((dirtyFlags and 0x30L) != 0L && ahzyMineViewModel != null) {
                ahzyMineViewModel.email.value
            } else {
                null
            }
        }

        var notLoggedIn = false
        var hideUpgrade = true
        var notVip = false
        // Second read of the user, run only when the bits set above ask for it. Example: not
        // auditing with no user gives notLoggedIn true and bit 0x2000; a logged-in user gives
        // 0x1000, which later lets the nickname through.
        if ((dirtyFlags and 0x50440000L) != 0L) {
            val loginFlags = dirtyFlags and 0x40000000L
            if (loginFlags != 0L) {
                if (ahzyMineViewModel != null) {
                    userLiveData = ahzyMineViewModel.user
                }
                updateLiveDataRegistration(0, userLiveData)
                if (userLiveData != null) {
                    user = userLiveData.value
                }
                if (user == null) {
                    notLoggedIn = true
                }
                if (loginFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (notLoggedIn) 0x2000L else 0x1000L
                }
            }
            // Recomputes isVip from slot 1; notVip becomes !isVip only if the non-audit branch ran
            // (0x40000) or a user is present (0x400000), otherwise it stays false.
            if ((dirtyFlags and 0x10440000L) != 0L) {
                if (ahzyMineViewModel != null) {
                    userLiveData1 = ahzyMineViewModel.user
                }
                updateLiveDataRegistration(1, userLiveData1)
                if (userLiveData1 != null) {
                    user1 = userLiveData1.value
                }
                if (user1 != null) {
                    isVip = user1.mStatus
                }
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = if (isVip) {
                        dirtyFlags or 0x80L or 0x8000L
                    } else {
                        dirtyFlags or 0x40L or 0x4000L
                    }
                }
                notVip = if ((dirtyFlags and 0x440000L) != 0L) !isVip else false
            }
        }

        // Decides badge (mboundView9) and upgrade view (mboundView8) visibility. Example: not
        // auditing with a non-VIP user gives hideBadge true and hideUpgrade false, so the badge is
        // GONE and the upgrade view VISIBLE; a VIP flips both; in audit mode both are hidden.
        val auditFlags = dirtyFlags and 0x3aL
        val vipBadgeVisibility: Int
        if (auditFlags != 0L) {
            val hideBadge = if (isAuditing) true else notVip
            if (!isAuditing) {
                hideUpgrade = isVip
            }
            if (auditFlags != 0L) {
                dirtyFlags = dirtyFlags or if (hideBadge) 33554432L else 16777216L
            }
            if ((dirtyFlags and 0x3aL) != 0L) {
                dirtyFlags = dirtyFlags or if (hideUpgrade) 2048L else 1024L
            }
            vipBadgeVisibility = if (hideBadge) 8 else 0
            if (!hideUpgrade) {
                upgradeVisibility = 0
            }
        } else {
            upgradeVisibility = 0
            vipBadgeVisibility = 0
        }

        // A null user forces notVip, so the VIP card background is enabled for a missing user and
        // for a non-VIP one; the drawable is the same in every case.
        val vipBackgroundFlags = dirtyFlags and 0x32L
        val vipBackground: Drawable?
        if (vipBackgroundFlags != 0L) {
            if (userIsNull) {
                notVip = true
            }
            if (vipBackgroundFlags != 0L) {
                dirtyFlags = dirtyFlags or if (notVip) 2097152L else 1048576L
            }
            vipBackground = AppCompatResources.getDrawable(this.vBGVip.context, R.drawable.bg_mine_vip)
        } else {
            vipBackground = null
            notVip = false
        }
        // The name is chosen in three steps, the later winning: the nickname when logged in
        // outside audit mode, a fixed text when there is no user outside audit mode, and the app
        // name in audit mode; it is null when the avatar bits are clear and then not applied.
        var userName: String? = if ((dirtyFlags and 0x1000L) != 0L && user != null) user.nickName else null
        // A VIP title joins a fixed text with expireTime; a non-VIP user gets a separate fixed
        // title below.
        var vipTitle: String? = if ((dirtyFlags and 0x8000L) != 0L) {
            "尊享版（" + user1?.expireTime + "）"
        } else {
            null
        }
        if ((dirtyFlags and 0x40000000L) != 0L) {
            if (notLoggedIn) {
                userName = "立即登录 >"
            }
        } else {
            userName = null
        }
        val vipChanged = (dirtyFlags and 0x32L) != 0L
        if (vipChanged) {
            if (!isVip) {
                vipTitle = "照片恢复-尊享版"
            }
        } else {
            vipTitle = null
        }
        val avatarFlags = dirtyFlags and 0x39L
        if (avatarFlags != 0L) {
            if (isAuditing) {
                userName = this.tvUser.resources.getString(R.string.app_name)
            }
        } else {
            userName = null
        }

        // Setup run only on a full invalidate: corner radii, each row's icon, title and divider,
        // the VIP title icon and the upgrade callback; none of it depends on a variable.
        if ((dirtyFlags and 0x20L) != 0L) {
            BindingAdapters.setRadius(-1.0f, this.ivAvatar)
            BindingAdapters.setRadius(16.0f, this.llMineItem)
            this.mboundView10.setHideLine(false)
            this.mboundView10.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_protocol))
            this.mboundView10.setTitle("用户协议")
            this.mboundView101.setHideLine(false)
            this.mboundView101.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_privacy))
            this.mboundView101.setTitle("隐私政策")
            this.mboundView102.setHideLine(false)
            this.mboundView102.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_contact))
            this.mboundView102.setTitle("联系我们")
            this.mboundView103.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_feedback))
            this.mboundView103.setTitle("意见反馈")
            this.mboundView104.setHideLine(true)
            this.mboundView104.setIcon(AppCompatResources.getDrawable(root.context, R.drawable.ic_mine_account))
            this.mboundView104.setTitle("账号设置")
            BindingAdapters.setOnClick(this.mboundView8, this.mCallback6)
            val vipIcon = AppCompatResources.getDrawable(this.tvVipTitle.context, R.drawable.mine_vip_icon)
            this.tvVipTitle.setCompoundDrawablesWithIntrinsicBounds(vipIcon, null, null, null)
            BindingAdapters.setRadius(18.0f, this.vBGVip)
        }
        // Avatar image and name are set together whenever any avatar input changed, with the
        // placeholder picked by audit mode.
        if (avatarFlags != 0L) {
            BindingAdapters.loadImage(this.ivAvatar, avatarUrl, avatarPlaceholder, null)
            TextViewBindingAdapter.setText(this.tvUser, userName)
        }
        // Audit mode disables the account area, hides the account-setting row and the whole VIP
        // card, and hides the feedback row's divider since that row then comes last.
        if ((dirtyFlags and 0x28L) != 0L) {
            this.lAccount.isEnabled = notAuditing
            this.mboundView103.setHideLine(isAuditing)
            this.mboundView104.root.visibility = auditVisibility
            BindingAdapters.bindSelected(this.mboundView4, notAuditing)
            this.tvVipSub.visibility = auditVisibility
            this.tvVipTitle.visibility = auditVisibility
            this.vBGVip.visibility = auditVisibility
        }
        // Listeners are assigned even when null, so clearing the page also removes these click
        // handlers.
        if ((0x24L and dirtyFlags) != 0L) {
            BindingAdapters.setOnClick(this.lAccount, loginClickListener)
            this.mboundView10.root.setOnClickListener(agreementClickListener)
            this.mboundView101.root.setOnClickListener(policyClickListener)
            this.mboundView102.root.setOnClickListener(contactClickListener)
            this.mboundView103.root.setOnClickListener(feedbackClickListener)
            this.mboundView104.root.setOnClickListener(accountSettingClickListener)
            BindingAdapters.setOnClick(this.mboundView11, updateClickListener)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            this.mboundView102.setHint(contactHint)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, memberText)
        }
        // Applied under the same 0x3a mask used to compute the two visibilities.
        if ((dirtyFlags and 0x3aL) != 0L) {
            this.mboundView8.visibility = upgradeVisibility
            this.mboundView9.visibility = vipBadgeVisibility
        }
        // The 0x32 bits cover the VIP card texts, its enabled state and its background.
        if (vipChanged) {
            TextViewBindingAdapter.setText(this.tvVipSub, vipSubText)
            TextViewBindingAdapter.setText(this.tvVipTitle, vipTitle)
            this.vBGVip.isEnabled = notVip
            ImageViewBindingAdapter.setImageDrawable(this.vBGVip, vipBackground)
        }

        // Each row runs its own pending bindings, so titles, icons and hints set above reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView10)
        ViewDataBinding.executeBindingsOn(this.mboundView101)
        ViewDataBinding.executeBindingsOn(this.mboundView102)
        ViewDataBinding.executeBindingsOn(this.mboundView103)
        ViewDataBinding.executeBindingsOn(this.mboundView104)
    }

    /**
     * Slot 0 callback: a whole-value change (field id 0) sets bit 0x1 and returns true so a rebind
     * is scheduled; other ids are ignored.
     */
    private fun onChangeViewModelOUser(data: MutableLiveData<User?>, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Same as slot 0 but sets 0x2, which only drives the VIP card and visibility paths.
     */
    private fun onChangeViewModelOUser1(data: MutableLiveData<User?>, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Dispatches by observer slot; both slots hold the same user LiveData, so one value change
     * marks both 0x1 and 0x2.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOUser(any as MutableLiveData<User?>, fieldId)
            1 -> return onChangeViewModelOUser1(any as MutableLiveData<User?>, fieldId)
            else -> return false
        }
    }

    /**
     * Each setter stores the value, ORs its dirty bit, notifies with the id setVariable maps to it
     * and schedules a rebind; here the bit is 0x8.
     */
    override fun setIsAuditing(value: Boolean) {
        this.mIsAuditing = value
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Forwards the owner to the five rows so any LiveData they observe follows the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView10.setLifecycleOwner(lifecycleOwner)
        this.mboundView101.setLifecycleOwner(lifecycleOwner)
        this.mboundView102.setLifecycleOwner(lifecycleOwner)
        this.mboundView103.setLifecycleOwner(lifecycleOwner)
        this.mboundView104.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 0x4 only appears in the listener mask, so a page change reassigns click listeners and
     * nothing else.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Bit 0x10 reruns every view-model-derived section, including the LiveData registrations in
     * both slots.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    /**
     * Returns false for an unknown id so the caller knows the variable is not part of this layout;
     * the audit value must not be null for the Boolean cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (25 == variableId) {
            setPage(value as MineFragment?)
        } else if (12 == variableId) {
            setIsAuditing(value as Boolean)
        } else {
            if (30 != variableId) {
                return false
            }
            setViewModel(value as MineViewModel?)
        }
        return true
    }

    /**
     * page is lateinit, so onClick before executeBindings has assigned it would throw;
     * executeBindings sets it before attaching the listener.
     */
    class AccountSettingClickListener : View.OnClickListener {
        lateinit var page: MineFragment

        override fun onClick(v: View) {
            page.onAccountSettingClick(v)
        }
    }

    /**
     * Opens UrlConfig.userUrl in WebPageFragment from the page, with a fixed title and 120 passed
     * through unchanged.
     */
    class AgreementClickListener : View.OnClickListener {
        lateinit var page: MineFragment

        override fun onClick(v: View) {
            val mineFragment = this.page
            WebPageFragment.Launcher.start(mineFragment,
                    UrlConfig.userUrl,
                    "用户协议", 120)
        }
    }

    /**
     * Copies the view model's email to the clipboard as plain text; the toast is shown even when
     * the email is null and nothing was copied.
     */
    class ContactClickListener : View.OnClickListener {
        lateinit var page: MineFragment

        override fun onClick(v: View) {
            val email = this.page.getAhzyViewModel().email.value
            if (email != null) {
                (this.page.requireContext().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", email))
            }
            ToastHelper.show(this.page,
                "已复制邮箱地址")
        }
    }

    class FeedbackClickListener : View.OnClickListener {
        lateinit var page: MineFragment

        override fun onClick(v: View) {
            val mineFragment = this.page
            BundleIntentBuilder.startFragment(BundleIntentBuilder(mineFragment), FeedbackFragment::class.java)
        }
    }

    /**
     * Only a logged-in user is sent to AccountSettingFragment; otherwise the click does nothing
     * here.
     */
    class LoginClickListener : View.OnClickListener {
        lateinit var page: MineFragment

        override fun onClick(v: View) {
            val fragment = this.page
            if (AhzyPluginRegistry.isLogin(fragment.requireContext())) {
                BundleIntentBuilder.startFragment(BundleIntentBuilder(fragment), AccountSettingFragment::class.java)
            }
        }
    }

    /**
     * Same as the agreement listener but with UrlConfig.privacyUrl and its own title.
     */
    class PolicyClickListener : View.OnClickListener {
        lateinit var page: MineFragment

        override fun onClick(v: View) {
            val mineFragment = this.page
            WebPageFragment.Launcher.start(mineFragment,
                UrlConfig.privacyUrl,
                "隐私政策", 120)
        }
    }

    class UpdateClickListener : View.OnClickListener {

        lateinit var page: MineFragment

        override fun onClick(v: View) {
            page.onUpdateClick(v)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Index 10 (llMineItem) holds five includes of fragment_mine_item, mapped to slots 12
            // to 16, which the constructor casts to FragmentMineItemBinding.
            val includedLayouts = ViewDataBinding.IncludedLayouts(21)
            sIncludes = includedLayouts
            includedLayouts.setIncludes(10, arrayOf(
                "fragment_mine_item",
                "fragment_mine_item",
                "fragment_mine_item",
                "fragment_mine_item",
                "fragment_mine_item"), intArrayOf(12, 13, 14, 15, 16), intArrayOf(
                R.layout.fragment_mine_item,
                R.layout.fragment_mine_item,
                R.layout.fragment_mine_item,
                R.layout.fragment_mine_item,
                R.layout.fragment_mine_item)
            )
            // Views located by id are placed at slots 17 to 20, matching the casts passed to the
            // base constructor.
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.vBGTop, 17)
            sparseIntArray.put(R.id.flBar, 18)
            sparseIntArray.put(R.id.version_tv, 19)
            sparseIntArray.put(R.id.adView, 20)
        }
    }
}
