package com.mk.baseapp;

/**
 * Holds two fixed integer ids. They are compared by exact value, so keep them unchanged.
 */
public final class MiscIds {
  public static final int miscIdA = 2131100085;

  public static final int miscIdB = 2131100091;
}
