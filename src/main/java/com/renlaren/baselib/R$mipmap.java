/*
 * Int resource IDs for two mipmap images, read as static constants.
 */
package com.renlaren.baselib;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0f0136;

  public static final int ic_launcher_round = 0x7f0f0138;

  private R$mipmap() {
  }
}
