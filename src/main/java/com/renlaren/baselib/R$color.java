/*
 * Holds generated Android resource IDs for color values as int constants; the private constructor
 * blocks instantiation, so members are read statically.
 */
package com.renlaren.baselib;

public final class R$color {
  public static final int black = 0x7f060022;

  public static final int purple_200 = 0x7f06037a;

  public static final int purple_500 = 0x7f06037b;

  public static final int purple_700 = 0x7f06037c;

  public static final int teal_200 = 0x7f060391;

  public static final int teal_700 = 0x7f060392;

  public static final int white = 0x7f06039a;

  private R$color() {
  }
}
