/*
 * Exposes a Menu's items as a Kotlin Sequence, read in index order. Each iterator records the menu
 * size when it is created and checks it against the live size on every step, failing if the menu
 * has been changed meanwhile.
 */
package com.mk.baseapp.util;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

final class MenuItemIterable implements Sequence<MenuItem> {
    private final Menu menu;

    public MenuItemIterable(Menu menu2) {
        this.menu = menu2;
    }

    @Override
    public Iterator<MenuItem> iterator() {
        return new MenuItemIterator(this.menu);
    }

    private static final class MenuItemIterator implements Iterator<MenuItem>, KMappedMarker {
        private int index;
        private final Menu menu;
        private final int size;

        public MenuItemIterator(Menu menu2) {
            this.menu = menu2;
            // The size is taken once here; hasNext compares it with the current size to detect
            // changes.
            this.size = menu2.size();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean hasNext() {
            // For a menu of 3 items, index 0, 1 and 2 return true and 3 returns false; if an item
            // is added or removed, the sizes differ and this throws instead.
            if (this.size == this.menu.size()) {
                return this.index < this.size;
            }
            throw new ConcurrentModificationException();
        }

        @Override
        public MenuItem next() {
            // Going through hasNext means next also runs the change check before reading.
            if (hasNext()) {
                Menu menu2 = this.menu;
                int current = this.index;
                // Post-increment: the item at the old index is returned and the index moves past
                // it.
                this.index = current + 1;
                MenuItem item = menu2.getItem(current);
                return item;
            }
            throw new NoSuchElementException();
        }
    }
}
