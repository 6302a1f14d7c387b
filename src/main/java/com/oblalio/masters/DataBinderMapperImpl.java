/*
 * Maps this module's layout resource ids and view tag strings to their ViewDataBinding classes, so
 * the androidx data binding runtime can build a binding for an inflated view. A resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that constant and checks the root view's tag string before constructing the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a numeric bindable-property id into its name. collectDependencies
 * supplies the mappers of other modules for layouts this mapper does not recognise, and every
 * lookup table is filled in a static initialiser when its class loads.
 */
package com.oblalio.masters;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.masters.databinding.ActivityMainBindingImpl;
import com.oblalio.masters.databinding.ActivityNewVestLoginBindingImpl;
import com.oblalio.masters.databinding.DialogAlertBindingImpl;
import com.oblalio.masters.databinding.DialogBottomBindingImpl;
import com.oblalio.masters.databinding.DialogExitBindingImpl;
import com.oblalio.masters.databinding.DialogNumTipBindingImpl;
import com.oblalio.masters.databinding.DialogScannerBindingImpl;
import com.oblalio.masters.databinding.DialogTopBindingImpl;
import com.oblalio.masters.databinding.FragmentHistoryBindingImpl;
import com.oblalio.masters.databinding.FragmentHomeItemBindingImpl;
import com.oblalio.masters.databinding.FragmentMineBindingImpl;
import com.oblalio.masters.databinding.FragmentMineItemBindingImpl;
import com.oblalio.masters.databinding.FragmentPhotoBindingImpl;
import com.oblalio.masters.databinding.FragmentRecoverBindingImpl;
import com.oblalio.masters.databinding.FragmentRecoverItemBindingImpl;
import com.oblalio.masters.databinding.FragmentRecoverSortItemBindingImpl;
import com.oblalio.masters.databinding.FragmentRecoverTimeBindingImpl;
import com.oblalio.masters.databinding.FragmentRecoverTimeDialogBindingImpl;
import com.oblalio.masters.databinding.FragmentVest3VipBindingImpl;
import com.oblalio.masters.databinding.FragmentVipBindingImpl;
import com.oblalio.masters.databinding.FragmentVipGoodsItemBindingImpl;
import com.oblalio.masters.databinding.ItemHistoryBindingImpl;
import com.oblalio.masters.databinding.ItemMemberDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input gives null or 0 instead of an exception, so a caller that combines several mappers
 * can move on to the next one. Exceptions are thrown only when a layout id this mapper knows
 * arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 23, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder uses 0 to mean the layout is
   * not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYNEWVESTLOGIN = 2;

  private static final int LAYOUT_DIALOGALERT = 3;

  private static final int LAYOUT_DIALOGBOTTOM = 4;

  private static final int LAYOUT_DIALOGEXIT = 5;

  private static final int LAYOUT_DIALOGNUMTIP = 6;

  private static final int LAYOUT_DIALOGSCANNER = 7;

  private static final int LAYOUT_DIALOGTOP = 8;

  private static final int LAYOUT_FRAGMENTHISTORY = 9;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 10;

  private static final int LAYOUT_FRAGMENTMINE = 11;

  private static final int LAYOUT_FRAGMENTMINEITEM = 12;

  private static final int LAYOUT_FRAGMENTPHOTO = 13;

  private static final int LAYOUT_FRAGMENTRECOVER = 14;

  private static final int LAYOUT_FRAGMENTRECOVERITEM = 15;

  private static final int LAYOUT_FRAGMENTRECOVERSORTITEM = 16;

  private static final int LAYOUT_FRAGMENTRECOVERTIME = 17;

  private static final int LAYOUT_FRAGMENTRECOVERTIMEDIALOG = 18;

  private static final int LAYOUT_FRAGMENTVEST3VIP = 19;

  private static final int LAYOUT_FRAGMENTVIP = 20;

  private static final int LAYOUT_FRAGMENTVIPGOODSITEM = 21;

  private static final int LAYOUT_ITEMHISTORY = 22;

  private static final int LAYOUT_ITEMMEMBERDETAIL = 23;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 23 matches the number of puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each resource id must be put only once, because a second put with the same key would
    // silently replace the first mapping. The order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vest_login, LAYOUT_ACTIVITYNEWVESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_num_tip, LAYOUT_DIALOGNUMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scanner, LAYOUT_DIALOGSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top, LAYOUT_DIALOGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_item, LAYOUT_FRAGMENTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover, LAYOUT_FRAGMENTRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_item, LAYOUT_FRAGMENTRECOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_sort_item, LAYOUT_FRAGMENTRECOVERSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_time, LAYOUT_FRAGMENTRECOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_time_dialog, LAYOUT_FRAGMENTRECOVERTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_3_vip, LAYOUT_FRAGMENTVEST3VIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_goods_item, LAYOUT_FRAGMENTVIPGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_detail, LAYOUT_ITEMMEMBERDETAIL);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, such as a layout owned by a dependency module,
    // get returns 0. The method then skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of each layout this mapper handles must carry a tag string naming that
      // layout, and that tag is what selects the binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // The layout id is known at this point, so a missing tag is treated as an error rather
        // than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, R.layout.dialog_exit maps to 5, which
      // reaches the LAYOUT_DIALOGEXIT case. The tag "layout/dialog_exit_0" then yields a new
      // DialogExitBindingImpl, while any other tag throws IllegalArgumentException quoting the tag
      // it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVESTLOGIN: {
          if ("layout/activity_new_vest_login_0".equals(tag)) {
            return new ActivityNewVestLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMTIP: {
          if ("layout/dialog_num_tip_0".equals(tag)) {
            return new DialogNumTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_num_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANNER: {
          if ("layout/dialog_scanner_0".equals(tag)) {
            return new DialogScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOP: {
          if ("layout/dialog_top_0".equals(tag)) {
            return new DialogTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if ("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEITEM: {
          if ("layout/fragment_mine_item_0".equals(tag)) {
            return new FragmentMineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVER: {
          if ("layout/fragment_recover_0".equals(tag)) {
            return new FragmentRecoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERITEM: {
          if ("layout/fragment_recover_item_0".equals(tag)) {
            return new FragmentRecoverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERSORTITEM: {
          if ("layout/fragment_recover_sort_item_0".equals(tag)) {
            return new FragmentRecoverSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERTIME: {
          if ("layout/fragment_recover_time_0".equals(tag)) {
            return new FragmentRecoverTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERTIMEDIALOG: {
          if ("layout/fragment_recover_time_dialog_0".equals(tag)) {
            return new FragmentRecoverTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_time_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEST3VIP: {
          if ("layout/fragment_vest_3_vip_0".equals(tag)) {
            return new FragmentVest3VipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_3_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPGOODSITEM: {
          if ("layout/fragment_vip_goods_item_0".equals(tag)) {
            return new FragmentVipGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERDETAIL: {
          if ("layout/item_member_detail_0".equals(tag)) {
            return new ItemMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_detail is invalid. Received: " + tag);
        }
      }
    }
    // The result is null only when the layout id is unknown; every known id either returns a
    // binding or throws.
    return null;
  }

  /**
   * This variant builds a binding from several root views. Its switch has no cases, so after the
   * tag check every path ends in null. Only the first view's tag is checked, and a null tag on a
   * known layout still throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees that views[0] exists when it is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, matching the 0 that getLayoutId returns for
    // any unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder. For example, "layout/fragment_vip_0"
    // gives R.layout.fragment_vip. The ternary keeps a missing entry from being auto-unboxed from
    // null, which would throw NullPointerException, and returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The result is the name registered for the id, or null for any id outside 0 to 19. For
    // example, 6 gives "isVip" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call builds new mapper
    // instances and returns them in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable-property ids run densely from 0 to 19, and each maps to its property name. Because
   * the table sits in a nested class, Java initialises it only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 20 matches the number of entries put in the initialiser below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is the "_all" entry, which sits at the front of the table before the named
      // properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "hideLine");
      sKeys.put(2, "hint");
      sKeys.put(3, "icon");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "isAuditing");
      sKeys.put(6, "isVip");
      sKeys.put(7, "item");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "onClickBack");
      sKeys.put(10, "onClickCancel");
      sKeys.put(11, "onClickClose");
      sKeys.put(12, "onClickConfirm");
      sKeys.put(13, "onClickJump");
      sKeys.put(14, "onItemClickListener");
      sKeys.put(15, "page");
      sKeys.put(16, "position");
      sKeys.put(17, "title");
      sKeys.put(18, "url");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Maps each tag string to its resource id and must stay consistent with both
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag strings checked in getDataBinder. Adding a layout needs
   * a new constant, a put in the outer static block, a switch case, and an entry here. As a nested
   * class, it is initialised on the first call to getLayoutId that passes a non-null tag.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Every tag here has the form "layout/" plus the layout file name plus "_0". The spelling
      // must match the getDataBinder case for the same layout exactly, or the two lookups will
      // disagree.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_vest_login_0", R.layout.activity_new_vest_login);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_num_tip_0", R.layout.dialog_num_tip);
      sKeys.put("layout/dialog_scanner_0", R.layout.dialog_scanner);
      sKeys.put("layout/dialog_top_0", R.layout.dialog_top);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_item_0", R.layout.fragment_mine_item);
      sKeys.put("layout/fragment_photo_0", R.layout.fragment_photo);
      sKeys.put("layout/fragment_recover_0", R.layout.fragment_recover);
      sKeys.put("layout/fragment_recover_item_0", R.layout.fragment_recover_item);
      sKeys.put("layout/fragment_recover_sort_item_0", R.layout.fragment_recover_sort_item);
      sKeys.put("layout/fragment_recover_time_0", R.layout.fragment_recover_time);
      sKeys.put("layout/fragment_recover_time_dialog_0", R.layout.fragment_recover_time_dialog);
      sKeys.put("layout/fragment_vest_3_vip_0", R.layout.fragment_vest_3_vip);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip_goods_item_0", R.layout.fragment_vip_goods_item);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_member_detail_0", R.layout.item_member_detail);
    }
  }
}
