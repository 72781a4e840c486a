package com.mk.baseapp;

/**
 * Holds integer constants for enterAnim and exitAnim. The values must match the resource table they are
 * used with.
 */
public final class AttrIds {
  public static final int enterAnim = 2130771996;

  public static final int exitAnim = 2130771997;
}
