/*
 * Two fixed int constants, inlined into callers when they compile.
 */
package com.mk.baseapp;

public final class MiscIds {
  public static final int bottomNavigationDimen = 2131100085;

  public static final int unitTextSize = 2131100091;
}
