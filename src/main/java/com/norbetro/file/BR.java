/*
 * Gives each bindable variable name a fixed int id, in alphabetical order from 1, with 0 kept for
 * _all.
 */
package com.norbetro.file;

/**
 * Variable ids of the layouts' data bindings; the numbers are the ones the mappers' BR lookups and
 * the Impl classes use.
 */
public class BR {
  /**
   * Stands for every variable at once, as when a change to all properties is notified.
   */
  public static final int _all = 0;
  public static final int app = 1;
  public static final int checked = 2;
  public static final int content = 3;
  public static final int descColor = 4;
  public static final int detail = 5;
  public static final int goneImage = 6;
  public static final int goneRight = 7;
  public static final int hideLine = 8;
  public static final int hint = 9;
  public static final int icon = 10;
  public static final int imgRs = 11;
  public static final int isAuditing = 12;
  public static final int isGone = 13;
  public static final int isVip = 14;
  /**
   * Adding a name in the middle shifts every later id. Binding classes compare against these ints,
   * so they and this table must agree.
   */
  public static final int item = 15;
  public static final int lineColor = 16;
  public static final int loadMoreState = 17;
  public static final int onClickBack = 18;
  public static final int onClickCancel = 19;
  public static final int onClickClose = 20;
  public static final int onClickConfirm = 21;
  public static final int onClickJump = 22;
  public static final int onItemClickListener = 23;
  public static final int onLoginClickListener = 24;
  public static final int page = 25;
  public static final int position = 26;
  public static final int title = 27;
  public static final int titleColor = 28;
  public static final int url = 29;
  /**
   * The highest id; a new name that sorts after it would take 31.
   */
  public static final int viewModel = 30;
}
