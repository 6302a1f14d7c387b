/*
 * Resolves binding objects for this module's layouts, and translates between layout ids, root view
 * tags and binding variable ids. A caller hands getDataBinder a layout resource id and an inflated
 * root view. layoutIndexes turns the id into a local index from 1 to 38, the root's tag is checked
 * against the expected "layout/<name>_0" string, and the matching binding class is constructed;
 * layouts not in the table yield null. The View[] overload does the same for the two layouts whose
 * bindings take an array of roots, getLayoutId runs the reverse direction through
 * InnerLayoutIdLookup, convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies lists the mappers of other modules. The three tables are filled in static
 * initializers and must stay in step with each other and with the switch cases.
 */
package com.norbetro.file;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.file.databinding.ActivityNewLoginBindingImpl;
import com.norbetro.file.databinding.BaseFragmentListBindingImpl;
import com.norbetro.file.databinding.BaseItemRecyclerBindingImpl;
import com.norbetro.file.databinding.DialogBaseLayoutBindingImpl;
import com.norbetro.file.databinding.DialogCreateNewFolderBindingImpl;
import com.norbetro.file.databinding.DialogDeleteLayoutBindingImpl;
import com.norbetro.file.databinding.DialogFileDelTipBindingImpl;
import com.norbetro.file.databinding.DialogGzipLayoutBindingImpl;
import com.norbetro.file.databinding.DialogGzipTypeLayoutBindingImpl;
import com.norbetro.file.databinding.DialogHomeMenuAddBindingImpl;
import com.norbetro.file.databinding.DialogLoadLayoutBindingImpl;
import com.norbetro.file.databinding.DialogNewAdLayoutBindingImpl;
import com.norbetro.file.databinding.DialogRenameLayoutBindingImpl;
import com.norbetro.file.databinding.DialogToastBindingImpl;
import com.norbetro.file.databinding.DialogTxtLayoutBindingImpl;
import com.norbetro.file.databinding.DialogUnzipLayoutBindingImpl;
import com.norbetro.file.databinding.DialogZipReportBindingImpl;
import com.norbetro.file.databinding.FileManagerFragmentListBindingImpl;
import com.norbetro.file.databinding.FragmentFileListBindingImpl;
import com.norbetro.file.databinding.FragmentFileMigrateBindingImpl;
import com.norbetro.file.databinding.FragmentHomePageBindingImpl;
import com.norbetro.file.databinding.FragmentHomePageSelectBindingImpl;
import com.norbetro.file.databinding.FragmentLoadDataBindingImpl;
import com.norbetro.file.databinding.FragmentMemberBindingImpl;
import com.norbetro.file.databinding.FragmentTabHomeBindingImpl;
import com.norbetro.file.databinding.FragmentTestBindingImpl;
import com.norbetro.file.databinding.FragmentTestTabBindingImpl;
import com.norbetro.file.databinding.FragmentVestGuidePageBindingImpl;
import com.norbetro.file.databinding.FragmentVestMineBindingImpl;
import com.norbetro.file.databinding.ItemFileListBindingImpl;
import com.norbetro.file.databinding.ItemFileMigrateBindingImpl;
import com.norbetro.file.databinding.ItemGoodBindingImpl;
import com.norbetro.file.databinding.ItemGuidePageBindingImpl;
import com.norbetro.file.databinding.ItemMemberDetailBindingImpl;
import com.norbetro.file.databinding.ItemTestBindingImpl;
import com.norbetro.file.databinding.MemberItemBindingImpl;
import com.norbetro.file.databinding.MineItemBindingImpl;
import com.norbetro.file.databinding.TestFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override is final and keeps no per-instance state; the only data is in the static tables,
 * which the code here only reads after class initialization, so the result of each lookup depends
 * only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a small local index from 1 to 38 that the switch statements use. The
   * indexes are only meaningful inside this class.
   */
  public static final SparseIntArray layoutIndexes;

  static {
    // The initial capacity of 38 is the number of entries put below. Adding a layout without
    // growing it still works, because SparseIntArray expands as needed.
    layoutIndexes = new SparseIntArray(38);
    // Each layout appears once here, once as a switch case with the same index, and once in
    // InnerLayoutIdLookup. If an index here stops matching its case, or two layouts share an
    // index, getDataBinder lands on a case that expects a different tag and throws
    // IllegalArgumentException for a correctly tagged view.
    layoutIndexes.put(R.layout.activity_new_login, 1);
    layoutIndexes.put(R.layout.base_fragment_list, 2);
    layoutIndexes.put(R.layout.base_item_recycler, 3);
    layoutIndexes.put(R.layout.dialog_base_layout, 4);
    layoutIndexes.put(R.layout.dialog_create_new_folder, 5);
    layoutIndexes.put(R.layout.dialog_delete_layout, 6);
    layoutIndexes.put(R.layout.dialog_file_del_tip, 7);
    layoutIndexes.put(R.layout.dialog_gzip_layout, 8);
    layoutIndexes.put(R.layout.dialog_gzip_type_layout, 9);
    layoutIndexes.put(R.layout.dialog_home_menu_add, 10);
    layoutIndexes.put(R.layout.dialog_load_layout, 11);
    layoutIndexes.put(R.layout.dialog_new_ad_layout, 12);
    layoutIndexes.put(R.layout.dialog_rename_layout, 13);
    layoutIndexes.put(R.layout.dialog_toast, 14);
    layoutIndexes.put(R.layout.dialog_txt_layout, 15);
    layoutIndexes.put(R.layout.dialog_unzip_layout, 16);
    layoutIndexes.put(R.layout.file_manager_fragment_list, 17);
    layoutIndexes.put(R.layout.fragment_file_list, 18);
    layoutIndexes.put(R.layout.fragment_file_migrate, 19);
    layoutIndexes.put(R.layout.fragment_home_page, 20);
    layoutIndexes.put(R.layout.fragment_home_page_select, 21);
    layoutIndexes.put(R.layout.fragment_load_data, 22);
    layoutIndexes.put(R.layout.fragment_member, 23);
    layoutIndexes.put(R.layout.fragment_tab_home, 24);
    layoutIndexes.put(R.layout.fragment_test, 25);
    layoutIndexes.put(R.layout.fragment_test_tab, 26);
    layoutIndexes.put(R.layout.fragment_vest_guide_page, 27);
    layoutIndexes.put(R.layout.fragment_vest_mine, 28);
    layoutIndexes.put(R.layout.item_file_list, 29);
    layoutIndexes.put(R.layout.item_file_migrate, 30);
    layoutIndexes.put(R.layout.item_good, 31);
    layoutIndexes.put(R.layout.item_guide_page, 32);
    layoutIndexes.put(R.layout.item_member_detail, 33);
    layoutIndexes.put(R.layout.item_test, 34);
    layoutIndexes.put(R.layout.member_item, 35);
    layoutIndexes.put(R.layout.mine_item, 36);
    layoutIndexes.put(R.layout.test_fragment_list, 37);
    // The home page's import choice dialog, which it binds through bindDialog.
    layoutIndexes.put(R.layout.dialog_zip_report, 38);
  }

  /**
   * Builds the binding for a single inflated root. For example, R.layout.item_good gives index 31,
   * and a root tagged "layout/item_good_0" yields a new ItemGoodBindingImpl; the same id with any
   * other tag throws IllegalArgumentException naming item_good and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why the local indexes
    // start at 1: zero can then only mean an id this module does not own.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Unknown layouts skip the tag check entirely and reach the final return null, so a view
    // without a tag only throws when its layout id is one of this module's 38.
    if(localizedLayoutId > 0) {
      // The comparisons below call equals on the expected String, so a tag that is not a String
      // never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, kept apart from the
      // IllegalArgumentException used for a tag with the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare with its one expected tag, construct on a match,
      // otherwise throw. No case falls through to the next or returns null, so a known layout
      // either binds or throws.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is exact, so a tag that differs in case, in layout name or in the "_0"
          // suffix is rejected.
          if("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_create_new_folder_0".equals(tag)) {
            return new DialogCreateNewFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_new_folder is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_delete_layout_0".equals(tag)) {
            return new DialogDeleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_layout is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_file_del_tip_0".equals(tag)) {
            return new DialogFileDelTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_del_tip is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_gzip_layout_0".equals(tag)) {
            return new DialogGzipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gzip_layout is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/dialog_gzip_type_layout_0".equals(tag)) {
            return new DialogGzipTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gzip_type_layout is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/dialog_home_menu_add_0".equals(tag)) {
            return new DialogHomeMenuAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_menu_add is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/dialog_load_layout_0".equals(tag)) {
            return new DialogLoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_layout is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/dialog_new_ad_layout_0".equals(tag)) {
            return new DialogNewAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_ad_layout is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/dialog_rename_layout_0".equals(tag)) {
            return new DialogRenameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_layout is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/dialog_toast_0".equals(tag)) {
            return new DialogToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/dialog_txt_layout_0".equals(tag)) {
            return new DialogTxtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_txt_layout is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/dialog_unzip_layout_0".equals(tag)) {
            return new DialogUnzipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unzip_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/file_manager_fragment_list_0".equals(tag)) {
            return new FileManagerFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_manager_fragment_list is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_file_list_0".equals(tag)) {
            return new FragmentFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_file_migrate_0".equals(tag)) {
            return new FragmentFileMigrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_migrate is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_home_page_select_0".equals(tag)) {
            return new FragmentHomePageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_select is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_load_data_0".equals(tag)) {
            return new FragmentLoadDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_data is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_test_tab_0".equals(tag)) {
            return new FragmentTestTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_tab is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fragment_vest_guide_page_0".equals(tag)) {
            return new FragmentVestGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_guide_page is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_vest_mine_0".equals(tag)) {
            return new FragmentVestMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_mine is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/item_file_list_0".equals(tag)) {
            return new ItemFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_list is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/item_file_migrate_0".equals(tag)) {
            return new ItemFileMigrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_migrate is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/item_guide_page_0".equals(tag)) {
            return new ItemGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_page is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/item_member_detail_0".equals(tag)) {
            return new ItemMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_detail is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/member_item_0".equals(tag)) {
            // member_item's binding is constructed from an array of roots, so the single view is
            // wrapped in a one-element array; the View[] overload below builds the same class from
            // the caller's whole array.
            return new MemberItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/mine_item_0".equals(tag)) {
            // Same one-element wrapping as member_item, because this binding also takes an array
            // of roots.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/test_fragment_list_0".equals(tag)) {
            return new TestFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_fragment_list is invalid. Received: " + tag);
        }
        // Index 38 is the last one put into layoutIndexes, and its tag string matches the final
        // entry in InnerLayoutIdLookup.
        case  38: {
          if("layout/dialog_zip_report_0".equals(tag)) {
            return new DialogZipReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zip_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexes has no entry for the id; returning null rather than throwing
    // lets the caller try another mapper, such as those listed by collectDependencies.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Only indexes 35 and 36 have cases
   * here, so a known id such as R.layout.item_good (index 31) gets past the null-tag check,
   * matches no case and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index table as the single-view method, so an id from another module yields 0 and falls
    // through to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The whole array goes to the constructor, unlike the single-view method, which wraps its
        // one root.
        case  35: {
          if("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown layout ids as well as every known id other than member_item and mine_item.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id, with 0 as the not-found value
   * for both a null tag and an unknown one: "layout/mine_item_0" returns R.layout.mine_item, while
   * "layout/mine_item_1" returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null and has to become 0 before
    // unboxing; returning tmpVal as an int directly would throw NullPointerException for an
    // unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id has no entry: 30
   * gives "viewModel", while 31 or any negative id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the library modules whose layouts this module can bind through. Every
   * call creates a new list and new mapper instances, in the order they are added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 is the number of mappers added below; the list still grows if more are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // This mapper comes from the data binding library's own adapters package rather than from one
    // of the app's modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.oblalio.masters.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names binding variable ids for convertBrIdToString. The keys run without gaps from 0 to 30,
   * with the names after "_all" in alphabetical order, so the capacity of 31 matches the entry
   * count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 holds "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "app");
      sKeys.put(2, "checked");
      sKeys.put(3, "content");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "goneImage");
      sKeys.put(7, "goneRight");
      sKeys.put(8, "hideLine");
      sKeys.put(9, "hint");
      sKeys.put(10, "icon");
      sKeys.put(11, "imgRs");
      sKeys.put(12, "isAuditing");
      sKeys.put(13, "isGone");
      sKeys.put(14, "isVip");
      sKeys.put(15, "item");
      sKeys.put(16, "lineColor");
      sKeys.put(17, "loadMoreState");
      sKeys.put(18, "onClickBack");
      sKeys.put(19, "onClickCancel");
      sKeys.put(20, "onClickClose");
      sKeys.put(21, "onClickConfirm");
      sKeys.put(22, "onClickJump");
      sKeys.put(23, "onItemClickListener");
      sKeys.put(24, "onLoginClickListener");
      sKeys.put(25, "page");
      sKeys.put(26, "position");
      sKeys.put(27, "title");
      sKeys.put(28, "titleColor");
      sKeys.put(29, "url");
      sKeys.put(30, "viewModel");
    }
  }

  /**
   * Backs getLayoutId, mapping each root tag string to the layout resource id of the same name.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 38 equals the number of entries. A HashMap created with that capacity
     * resizes once it passes its load factor, which is harmless but means the capacity is not an
     * exact fit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must equal, character for character, the string its switch case compares against;
      // a key here without a matching entry in layoutIndexes lets getLayoutId report a layout that
      // getDataBinder then answers with null.
      sKeys.put("layout/activity_new_login_0", com.norbetro.file.R.layout.activity_new_login);
      sKeys.put("layout/base_fragment_list_0", com.norbetro.file.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.norbetro.file.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.norbetro.file.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_create_new_folder_0", com.norbetro.file.R.layout.dialog_create_new_folder);
      sKeys.put("layout/dialog_delete_layout_0", com.norbetro.file.R.layout.dialog_delete_layout);
      sKeys.put("layout/dialog_file_del_tip_0", com.norbetro.file.R.layout.dialog_file_del_tip);
      sKeys.put("layout/dialog_gzip_layout_0", com.norbetro.file.R.layout.dialog_gzip_layout);
      sKeys.put("layout/dialog_gzip_type_layout_0", com.norbetro.file.R.layout.dialog_gzip_type_layout);
      sKeys.put("layout/dialog_home_menu_add_0", com.norbetro.file.R.layout.dialog_home_menu_add);
      sKeys.put("layout/dialog_load_layout_0", com.norbetro.file.R.layout.dialog_load_layout);
      sKeys.put("layout/dialog_new_ad_layout_0", com.norbetro.file.R.layout.dialog_new_ad_layout);
      sKeys.put("layout/dialog_rename_layout_0", com.norbetro.file.R.layout.dialog_rename_layout);
      sKeys.put("layout/dialog_toast_0", com.norbetro.file.R.layout.dialog_toast);
      sKeys.put("layout/dialog_txt_layout_0", com.norbetro.file.R.layout.dialog_txt_layout);
      sKeys.put("layout/dialog_unzip_layout_0", com.norbetro.file.R.layout.dialog_unzip_layout);
      sKeys.put("layout/file_manager_fragment_list_0", com.norbetro.file.R.layout.file_manager_fragment_list);
      sKeys.put("layout/fragment_file_list_0", com.norbetro.file.R.layout.fragment_file_list);
      sKeys.put("layout/fragment_file_migrate_0", com.norbetro.file.R.layout.fragment_file_migrate);
      sKeys.put("layout/fragment_home_page_0", com.norbetro.file.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_page_select_0", com.norbetro.file.R.layout.fragment_home_page_select);
      sKeys.put("layout/fragment_load_data_0", com.norbetro.file.R.layout.fragment_load_data);
      sKeys.put("layout/fragment_member_0", com.norbetro.file.R.layout.fragment_member);
      sKeys.put("layout/fragment_tab_home_0", com.norbetro.file.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_test_0", com.norbetro.file.R.layout.fragment_test);
      sKeys.put("layout/fragment_test_tab_0", com.norbetro.file.R.layout.fragment_test_tab);
      sKeys.put("layout/fragment_vest_guide_page_0", com.norbetro.file.R.layout.fragment_vest_guide_page);
      sKeys.put("layout/fragment_vest_mine_0", com.norbetro.file.R.layout.fragment_vest_mine);
      sKeys.put("layout/item_file_list_0", com.norbetro.file.R.layout.item_file_list);
      sKeys.put("layout/item_file_migrate_0", com.norbetro.file.R.layout.item_file_migrate);
      sKeys.put("layout/item_good_0", com.norbetro.file.R.layout.item_good);
      sKeys.put("layout/item_guide_page_0", com.norbetro.file.R.layout.item_guide_page);
      sKeys.put("layout/item_member_detail_0", com.norbetro.file.R.layout.item_member_detail);
      sKeys.put("layout/item_test_0", com.norbetro.file.R.layout.item_test);
      // member_item and mine_item are also reachable through the View[] overload, the only route
      // here that passes several roots to their bindings.
      sKeys.put("layout/member_item_0", com.norbetro.file.R.layout.member_item);
      sKeys.put("layout/mine_item_0", com.norbetro.file.R.layout.mine_item);
      sKeys.put("layout/test_fragment_list_0", com.norbetro.file.R.layout.test_fragment_list);
      sKeys.put("layout/dialog_zip_report_0", com.norbetro.file.R.layout.dialog_zip_report);
    }
  }
}
