/*
 * One class serves two unrelated callbacks through a single untyped field. The navigation listener
 * casts it to NavController and the result callback casts it to InvisibleFragment, so an instance
 * only works in the role that matches what it was built with.
 */
package androidx.navigation.ui

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.OooOo00_2

/**
 * 底部导航选中监听与 Activity 结果回调。
 *
 * - 作为 NavigationBarView.OnItemSelectedListener 时，持有 NavController，
 *   将选中的菜单项交给 NavigationUI 处理。
 * - 作为 ActivityResultCallback 时，持有 InvisibleFragment 并通知其处理结果。
 */
class OooO0OO(val OooO00o: Any) :
    NavigationBarView.OnItemSelectedListener, ActivityResultCallback<ActivityResult> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.OooO0OO(OooO00o as NavController, item)

    /**
     * The result argument is ignored; only the fragment is passed on, wrapped in OooOo00_2.
     */
    override fun onActivityResult(result: ActivityResult?) {
        val fragment = OooO00o as InvisibleFragment
        fragment.OooOOO0(OooOo00_2(fragment))
    }
}
