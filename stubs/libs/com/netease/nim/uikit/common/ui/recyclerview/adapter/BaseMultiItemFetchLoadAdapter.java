// Replaces NetEase IM UIKit BaseMultiItemFetchLoadAdapter: a RecyclerView adapter over a list of items.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Only holds the list with add and counts; the UIKit class also loads older and newer items as the
 * list scrolls.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    protected final List<T> mData;

    protected BaseMultiItemFetchLoadAdapter(List<T> data) {
        mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
