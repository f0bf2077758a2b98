/*
 * Int resource IDs for two styles, read as static constants only.
 */
package com.renlaren.baselib;

public final class R$style {
  public static final int Base_Theme_AppCompat_Empty = 0x7f13011c;

  public static final int Theme_Trade = 0x7f130291;

  private R$style() {
  }
}
