/*
 * Holds one fixed table of color resource ids, built once in the static block and handed out by
 * getColors. The table has 146 entries: six extra ids first, then 14 hues of ten tones each, with
 * hues in ascending order and tones 0 to 9 inside each hue. Entries are resource ids from
 * ResourceIds, not ARGB values, so a caller must resolve them, for example through
 * ContextCompat.getColor, before drawing.
 */
package com.mk.baseapp.dialogs.color_picker;

import com.mk.baseapp.ResourceIds;

/**
 * Only static members, so the table is shared by every caller in the process.
 */
public final class ColorPalette {

    /**
     * Returns the field itself rather than a copy, so any write into the returned array changes
     * the palette for every later caller.
     */
    public static final int[] getColors() {
        return colors;
    }

    /**
     * Assigned exactly once in the static initializer below, which runs when the class is first
     * used, so getColors never sees null.
     */
    private static final int[] colors;
    static {
        // The position of an entry follows from this order: extras take indexes 0 to 5, and hue h,
        // tone t sits at 6 + (h - 1) * 10 + t; for example hue03_tone4 is at 6 + 20 + 4 = 30 and
        // hue14_tone9 is the last entry at 145. Reordering or inserting ids shifts the indexes of
        // every entry after them.
        colors = new int[]{ResourceIds.extra01, ResourceIds.extra02, ResourceIds.extra03, ResourceIds.extra04, ResourceIds.extra05, ResourceIds.extra06,
                ResourceIds.hue01_tone0, ResourceIds.hue01_tone1, ResourceIds.hue01_tone2, ResourceIds.hue01_tone3, ResourceIds.hue01_tone4, ResourceIds.hue01_tone5, ResourceIds.hue01_tone6, ResourceIds.hue01_tone7, ResourceIds.hue01_tone8, ResourceIds.hue01_tone9,
                ResourceIds.hue02_tone0, ResourceIds.hue02_tone1, ResourceIds.hue02_tone2, ResourceIds.hue02_tone3, ResourceIds.hue02_tone4, ResourceIds.hue02_tone5, ResourceIds.hue02_tone6, ResourceIds.hue02_tone7, ResourceIds.hue02_tone8, ResourceIds.hue02_tone9,
                ResourceIds.hue03_tone0, ResourceIds.hue03_tone1, ResourceIds.hue03_tone2, ResourceIds.hue03_tone3, ResourceIds.hue03_tone4, ResourceIds.hue03_tone5, ResourceIds.hue03_tone6, ResourceIds.hue03_tone7, ResourceIds.hue03_tone8, ResourceIds.hue03_tone9,
                ResourceIds.hue04_tone0, ResourceIds.hue04_tone1, ResourceIds.hue04_tone2, ResourceIds.hue04_tone3, ResourceIds.hue04_tone4, ResourceIds.hue04_tone5, ResourceIds.hue04_tone6, ResourceIds.hue04_tone7, ResourceIds.hue04_tone8, ResourceIds.hue04_tone9,
                ResourceIds.hue05_tone0, ResourceIds.hue05_tone1, ResourceIds.hue05_tone2, ResourceIds.hue05_tone3, ResourceIds.hue05_tone4, ResourceIds.hue05_tone5, ResourceIds.hue05_tone6, ResourceIds.hue05_tone7, ResourceIds.hue05_tone8, ResourceIds.hue05_tone9,
                ResourceIds.hue06_tone0, ResourceIds.hue06_tone1, ResourceIds.hue06_tone2, ResourceIds.hue06_tone3, ResourceIds.hue06_tone4, ResourceIds.hue06_tone5, ResourceIds.hue06_tone6, ResourceIds.hue06_tone7, ResourceIds.hue06_tone8, ResourceIds.hue06_tone9,
                ResourceIds.hue07_tone0, ResourceIds.hue07_tone1, ResourceIds.hue07_tone2, ResourceIds.hue07_tone3, ResourceIds.hue07_tone4, ResourceIds.hue07_tone5, ResourceIds.hue07_tone6, ResourceIds.hue07_tone7, ResourceIds.hue07_tone8, ResourceIds.hue07_tone9,
                ResourceIds.hue08_tone0, ResourceIds.hue08_tone1, ResourceIds.hue08_tone2, ResourceIds.hue08_tone3, ResourceIds.hue08_tone4, ResourceIds.hue08_tone5, ResourceIds.hue08_tone6, ResourceIds.hue08_tone7, ResourceIds.hue08_tone8, ResourceIds.hue08_tone9,
                ResourceIds.hue09_tone0, ResourceIds.hue09_tone1, ResourceIds.hue09_tone2, ResourceIds.hue09_tone3, ResourceIds.hue09_tone4, ResourceIds.hue09_tone5, ResourceIds.hue09_tone6, ResourceIds.hue09_tone7, ResourceIds.hue09_tone8, ResourceIds.hue09_tone9,
                ResourceIds.hue10_tone0, ResourceIds.hue10_tone1, ResourceIds.hue10_tone2, ResourceIds.hue10_tone3, ResourceIds.hue10_tone4, ResourceIds.hue10_tone5, ResourceIds.hue10_tone6, ResourceIds.hue10_tone7, ResourceIds.hue10_tone8, ResourceIds.hue10_tone9,
                ResourceIds.hue11_tone0, ResourceIds.hue11_tone1, ResourceIds.hue11_tone2, ResourceIds.hue11_tone3, ResourceIds.hue11_tone4, ResourceIds.hue11_tone5, ResourceIds.hue11_tone6, ResourceIds.hue11_tone7, ResourceIds.hue11_tone8, ResourceIds.hue11_tone9,
                ResourceIds.hue12_tone0, ResourceIds.hue12_tone1, ResourceIds.hue12_tone2, ResourceIds.hue12_tone3, ResourceIds.hue12_tone4, ResourceIds.hue12_tone5, ResourceIds.hue12_tone6, ResourceIds.hue12_tone7, ResourceIds.hue12_tone8, ResourceIds.hue12_tone9,
                ResourceIds.hue13_tone0, ResourceIds.hue13_tone1, ResourceIds.hue13_tone2, ResourceIds.hue13_tone3, ResourceIds.hue13_tone4, ResourceIds.hue13_tone5, ResourceIds.hue13_tone6, ResourceIds.hue13_tone7, ResourceIds.hue13_tone8, ResourceIds.hue13_tone9,
                ResourceIds.hue14_tone0, ResourceIds.hue14_tone1, ResourceIds.hue14_tone2, ResourceIds.hue14_tone3, ResourceIds.hue14_tone4, ResourceIds.hue14_tone5, ResourceIds.hue14_tone6, ResourceIds.hue14_tone7, ResourceIds.hue14_tone8, ResourceIds.hue14_tone9,
        };
    }
}
