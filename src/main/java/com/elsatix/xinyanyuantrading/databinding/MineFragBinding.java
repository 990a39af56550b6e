/*
 * Abstract binding for the fragment_mine layout. It holds final references to the header, the rows
 * and the text views, plus an included title bar binding and a bindable MineViewModel that is set
 * through the abstract setViewModel. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.fragment_mine and cast the binding it returns to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.main.mine.MineViewModel;

public abstract class MineFragBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivPartner;

    @NonNull
    public final LinearLayout llMineAddr;

    @NonNull
    public final LinearLayout llMineChat;

    @NonNull
    public final LinearLayout llMineDownload;

    @NonNull
    public final LinearLayout llMineFankui;

    @NonNull
    public final LinearLayout llMineFav;

    @NonNull
    public final LinearLayout llMineFavStore;

    @NonNull
    public final LinearLayout llMineGoods;

    @NonNull
    public final LinearLayout llMineLogout;

    @NonNull
    public final LinearLayout llMineNotification;

    @NonNull
    public final LinearLayout llMineOrder;

    @NonNull
    public final LinearLayout llMineServer;

    @NonNull
    public final LinearLayout llMineStore;

    @NonNull
    public final LinearLayout llMineSubordinate;

    @NonNull
    public final LinearLayout llMineVersion;

    @NonNull
    public final LinearLayout llMineVisiter;

    @NonNull
    public final ConstraintLayout rlHead;

    @NonNull
    public final TextView textView4;

    /**
     * Written by the subclass in setViewModel and returned by getViewModel. It is null until a
     * model is set.
     */
    @Bindable
    protected MineViewModel mViewModel;

    @NonNull
    public final TitleBarBinding toolbar;

    @NonNull
    public final TextView tvMineAuth;

    @NonNull
    public final TextView tvMineVersion;

    @NonNull
    public final TextView tvUserName;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views arrive in
     * the order the subclass reads them from its bindings array.
     */
    protected MineFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, ImageView ivPartner, LinearLayout llMineAddr, LinearLayout llMineChat,
        LinearLayout llMineDownload, LinearLayout llMineFankui, LinearLayout llMineFav,
        LinearLayout llMineFavStore, LinearLayout llMineGoods, LinearLayout llMineLogout,
        LinearLayout llMineNotification, LinearLayout llMineOrder, LinearLayout llMineServer,
        LinearLayout llMineStore, LinearLayout llMineSubordinate, LinearLayout llMineVersion,
        LinearLayout llMineVisiter, ConstraintLayout rlHead, TextView textView4,
        TitleBarBinding toolbar, TextView tvMineAuth, TextView tvMineVersion,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivPartner = ivPartner;
        this.llMineAddr = llMineAddr;
        this.llMineChat = llMineChat;
        this.llMineDownload = llMineDownload;
        this.llMineFankui = llMineFankui;
        this.llMineFav = llMineFav;
        this.llMineFavStore = llMineFavStore;
        this.llMineGoods = llMineGoods;
        this.llMineLogout = llMineLogout;
        this.llMineNotification = llMineNotification;
        this.llMineOrder = llMineOrder;
        this.llMineServer = llMineServer;
        this.llMineStore = llMineStore;
        this.llMineSubordinate = llMineSubordinate;
        this.llMineVersion = llMineVersion;
        this.llMineVisiter = llMineVisiter;
        this.rlHead = rlHead;
        this.textView4 = textView4;
        this.toolbar = toolbar;
        // Makes this binding the container of the included title bar binding, so the title bar's
        // rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.tvMineAuth = tvMineAuth;
        this.tvMineVersion = tvMineVersion;
        this.tvUserName = tvUserName;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // If attachToRoot is true, the inflated layout is added to root, which then must not be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mine and returns its binding; the binding type comes from the
        // library's lookup for that layout.
        return ViewDataBinding.<MineFragBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached, and its layout params are not checked
        // against any container.
        return ViewDataBinding.<MineFragBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_mine, using the default component.
     */
    public static MineFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_mine, which is the layout the
        // lookup is given.
        return (MineFragBinding)bind(component, view, R.layout.fragment_mine);
    }
}
