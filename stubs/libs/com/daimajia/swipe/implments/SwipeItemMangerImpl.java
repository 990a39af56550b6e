// Replaces AndroidSwipeLayout (com.daimajia.swipe) SwipeItemMangerImpl: remembers which rows are open across recycling; Single mode keeps one open.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemMangerImpl implements SwipeItemMangerInterface {
    private final SwipeAdapterInterface swipeAdapterInterface;
    private Attributes.Mode mode = Attributes.Mode.Single;
    private final Set<Integer> openPositions = new HashSet<>();
    private final WeakHashMap<SwipeLayout, Integer> shownLayouts = new WeakHashMap<>();

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        this.swipeAdapterInterface = swipeAdapterInterface;
    }

    /** Ties the row's SwipeLayout to position and restores that position's open state. */
    public void bind(View view, int position) {
        SwipeLayout layout = view.findViewById(swipeAdapterInterface.getSwipeLayoutResourceId(position));
        if (layout == null) throw new IllegalStateException("can not find SwipeLayout in target view");
        if (!shownLayouts.containsKey(layout)) {
            layout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout opened) {
                    if (mode == Attributes.Mode.Single) {
                        openPositions.clear();
                        for (SwipeLayout other : shownLayouts.keySet()) if (other != opened) other.close(true);
                    }
                    openPositions.add(shownLayouts.get(opened));
                }

                @Override
                public void onClose(SwipeLayout closed) {
                    openPositions.remove(shownLayouts.get(closed));
                }
            });
        }
        shownLayouts.put(layout, position);
        if (openPositions.contains(position)) layout.open(false);
        else layout.close(false);
    }

    @Override
    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : shownLayouts.keySet()) layout.close(true);
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        if (this.mode == mode) return;
        this.mode = mode;
        openPositions.clear();
    }
}
