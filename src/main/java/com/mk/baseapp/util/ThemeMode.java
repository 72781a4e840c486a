/*
 * Day or night variant that each AppTheme constant belongs to.
 */
package com.mk.baseapp.util;

public enum ThemeMode {
    DAY, NIGHT
}
