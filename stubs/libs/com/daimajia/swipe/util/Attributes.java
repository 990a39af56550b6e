// Replaces AndroidSwipeLayout (com.daimajia.swipe) Attributes.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
