// Replaces AndroidSwipeLayout (com.daimajia.swipe) SwipeItemMangerInterface.
package com.daimajia.swipe.interfaces;

import com.daimajia.swipe.util.Attributes;

/**
 * Declares fewer calls than the library's interface, which also has openItem, closeItem and
 * isOpen.
 */
public interface SwipeItemMangerInterface {
    void closeAllItems();

    void setMode(Attributes.Mode mode);
}
