/*
 * Holds one named int string identifier. The class cannot be instantiated.
 */
package com.renlaren.net;

public final class R$string {
  public static final int app_name = 0x7f12001d;

  private R$string() {}
}
