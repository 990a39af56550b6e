// Replaces AndroidSwipeLayout (com.daimajia.swipe) SwipeAdapterInterface: names the SwipeLayout inside each row.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
