/*
 * Int resource IDs for two drawables, read as static constants.
 */
package com.renlaren.baselib;

public final class R$drawable {
  public static final int ic_launcher_background = 0x7f080162;

  public static final int ic_launcher_foreground = 0x7f080163;

  private R$drawable() {
  }
}
