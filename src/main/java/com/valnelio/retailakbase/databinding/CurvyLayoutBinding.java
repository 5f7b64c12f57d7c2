/*
 * Holds references to an activity frame with a drawer and no bound variable, so callers use the
 * fields directly. The toolbar, loading, empty and drawer-content parts are ViewStubProxy objects.
 * Their views exist only after their stubs are inflated, so code must check isInflated() or
 * inflate them before use.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Activity frame with the curved toolbar background: drawer, toolbar stub, content container
 * and the empty/loading state stubs.
 */
public abstract class CurvyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ViewStubProxy toolbarStub;
    @NonNull
    public final LinearLayout drawerContainer;
    /**
     * A plain FrameLayout that exists from inflation, unlike the stub-backed parts.
     */
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ViewStubProxy loadingStub;
    @NonNull
    public final ViewStubProxy emptyStub;
    @NonNull
    public final ViewStubProxy drawerContentStub;

    protected CurvyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, ViewStubProxy toolbarStub, LinearLayout drawerContainer, FrameLayout contentContainer, ViewStubProxy loadingStub, ViewStubProxy emptyStub, ViewStubProxy drawerContentStub) {
        // Every field is final and assigned once, so each binding belongs to one inflated view
        // tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.toolbarStub = toolbarStub;
        this.drawerContainer = drawerContainer;
        this.contentContainer = contentContainer;
        this.loadingStub = loadingStub;
        this.emptyStub = emptyStub;
        this.drawerContentStub = drawerContentStub;
    }
}
