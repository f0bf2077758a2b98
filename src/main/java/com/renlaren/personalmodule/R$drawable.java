/*
 * Holds one drawable id constant in a final class with a private constructor.
 */
package com.renlaren.personalmodule;

public final class R$drawable {
  public static final int test = 2131231217;

  private R$drawable() {}
}
