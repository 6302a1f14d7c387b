/*
 * Holds two raw-resource int IDs; their values skip 0x7f100002.
 */
package com.welsalia.database;

public final class R$raw {
  public static final int keep = 0x7f100001;

  public static final int zeus_keep_res_live = 0x7f100003;
}
