/*
 * Declares the view fields of the in-store search layout and the static ways to get a binding for
 * it. The inflate overloads create the views from R.layout.search_in_store_fragment, and bind
 * attaches to a view that is already inflated. A subclass constructor fills the final view fields
 * once. The view model is held in mViewModel and is written only through the abstract
 * setViewModel.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.store.search.SearchInStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class SearchInStoreFragBindinging extends ViewDataBinding {
    @NonNull
    public final ClassicsHeader chInStoreSearch;
    @NonNull
    public final ConstraintLayout instoresearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final SmartRefreshLayout rlInStoreSearch;
    @NonNull
    public final RecyclerView rvInStoreSearch;
    @NonNull
    public final SearchView svSearchInstore;
    /**
     * Null until setViewModel stores a model; getViewModel returns whatever is held here.
     */
    @Bindable
    protected SearchInStoreViewModel mViewModel;

    protected SearchInStoreFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
                                          ClassicsHeader chInStoreSearch, ConstraintLayout instoresearch, ImageView ivBack,
                                          LinearLayout linearLayout2, SmartRefreshLayout rlInStoreSearch, RecyclerView rvInStoreSearch,
                                          SearchView svSearchInstore) {
        // _localFieldCount is how many observable ids the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.chInStoreSearch = chInStoreSearch;
        this.instoresearch = instoresearch;
        this.ivBack = ivBack;
        this.linearLayout2 = linearLayout2;
        this.rlInStoreSearch = rlInStoreSearch;
        this.rvInStoreSearch = rvInStoreSearch;
        this.svSearchInstore = svSearchInstore;
    }

    public abstract void setViewModel(@Nullable SearchInStoreViewModel viewModel);

    @Nullable
    public SearchInStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchInStoreFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, and the overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchInStoreFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaching it only if
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<SearchInStoreFragBindinging>inflateInternal(inflater, R.layout.search_in_store_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SearchInStoreFragBindinging inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchInStoreFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<SearchInStoreFragBindinging>inflateInternal(inflater, R.layout.search_in_store_fragment, null, false, component);
    }

    public static SearchInStoreFragBindinging bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchInStoreFragBindinging bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of search_in_store_fragment, since bind looks up the
        // binding for that layout id.
        return (SearchInStoreFragBindinging) bind(component, view, R.layout.search_in_store_fragment);
    }
}
