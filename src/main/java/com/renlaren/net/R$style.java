/*
 * Holds one named int style identifier. The class cannot be instantiated.
 */
package com.renlaren.net;

public final class R$style {
  public static final int Theme_Anyloop = 0x7f130229;

  private R$style() {}
}
