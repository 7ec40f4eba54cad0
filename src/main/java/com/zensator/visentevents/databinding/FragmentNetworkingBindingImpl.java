/*
 * Binds the networking layout to a configuration. The badge gets its background tint and text
 * colour from the configuration's second colours, and the recycler view gets a standard offset on
 * each full invalidation. The setter's bit 0x1 and invalidateAll's bit 0x2 accumulate in
 * mDirtyFlags under the object lock, and executeBindings consumes them.
 */
package com.zensator.visentevents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensator.visentevents.BR;
import com.zensator.visentevents.R;

public class FragmentNetworkingBindingImpl extends FragmentNetworkingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 11. Slot 0 is the root container, 1 the badge and 2 the
        // recycler view, which are the views with binding expressions.
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        sViewsWithIds.put(R.id.searchEditText, 8);
        sViewsWithIds.put(R.id.loupe, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.filter, 11);
    }

    public FragmentNetworkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the three bound views plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            );
        // Only these three views are bound; their tags are cleared once they are held in fields.
        this.badge.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending configuration bit, since a full pass recomputes the
                // badge as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.configuration is accepted; any other id returns false and changes nothing.
        if (BR.configuration == variableId) {
            setConfiguration((com.zensator.visentevents.model.Configuration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfiguration(@Nullable com.zensator.visentevents.model.Configuration Configuration) {
        this.mConfiguration = Configuration;
        synchronized(this) {
            // The value is stored before the bit is set, so the pass that clears the bit reads the
            // new configuration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configuration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.zensator.visentevents.model.Configuration configuration = mConfiguration;
        int configurationSecondContrastColorOrWhite = 0;
        int configurationSecondColorOrBlack = 0;
        java.lang.String configurationSecondColor = null;
        java.lang.String configurationSecondContrastColor = null;

        // With a null configuration both strings stay null, and the parse calls receive
        // Color.BLACK and Color.WHITE as their alternatives.
        if ((dirtyFlags & 0x3L) != 0) {

                if (configuration != null) {
                    // read configuration.secondColor
                    configurationSecondColor = configuration.getSecondColor();
                    // read configuration.secondContrastColor
                    configurationSecondContrastColor = configuration.getSecondContrastColor();
                }
                // read ColorUtilsKt.parseColorOr(configuration.secondColor, Color.BLACK)
                configurationSecondColorOrBlack = com.zensator.visentevents.util.ColorUtilsKt.parseColorOr(configurationSecondColor, android.graphics.Color.BLACK);
                // read ColorUtilsKt.parseColorOr(configuration.secondContrastColor, Color.WHITE)
                configurationSecondContrastColorOrWhite = com.zensator.visentevents.util.ColorUtilsKt.parseColorOr(configurationSecondContrastColor, android.graphics.Color.WHITE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Below API 21 the badge background tint is not set, but its text colour is set on
            // every API level.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.badge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorOrBlack));
            }
            this.badge.setTextColor(configurationSecondContrastColorOrWhite);
        }
        // Only bit 0x2 reaches this. The offset is applied on the first pass and after each
        // invalidateAll, and a configuration change alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zensator.visentevents.util.RecyclerViewUtilsKt.setStandardOffset(this.recyclerView, true);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
