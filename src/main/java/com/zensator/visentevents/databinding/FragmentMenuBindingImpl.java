/*
 * Binds a menu layout to a configuration and paints the root container's background from its main
 * colour. setConfiguration stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock and resets the
 * background when either was set.
 */
package com.zensator.visentevents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensator.visentevents.BR;
import com.zensator.visentevents.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots follow slot 0, which holds the root container that carries the binding
        // expression.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container, the swipe refresh layout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The root container is the only bound view; its tag is cleared once it is held in a
        // field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, because the full pass reads the
                // configuration anyway.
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
        // Only BR.configuration is accepted. Any other id returns false.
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
            // Copying and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensator.visentevents.model.Configuration configuration = mConfiguration;
        java.lang.String configurationMainColor = null;

        // The mask 0x3 covers a configuration change or a full invalidation. With a null
        // configuration the main colour stays null and the parse call gets Color.WHITE as its
        // alternative.
        if ((dirtyFlags & 0x3L) != 0) {

                if (configuration != null) {
                    // read configuration.mainColor
                    configurationMainColor = configuration.getMainColor();
                }
                // read ColorUtilsKt.parseColorOr(configuration.mainColor, Color.WHITE)
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(com.zensator.visentevents.util.ColorUtilsKt.parseColorOr(configurationMainColor, android.graphics.Color.WHITE)));
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
