package com.mk.baseapp;

/**
 * Holds integer constants for attrA and attrB. The values must match the resource table they are
 * used with.
 */
public final class AttrIds {
  public static final int attrA = 2130771996;

  public static final int attrB = 2130771997;
}
