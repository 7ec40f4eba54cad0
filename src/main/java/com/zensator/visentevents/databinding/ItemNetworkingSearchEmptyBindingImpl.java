/*
 * Applies the Configuration's contrast color to the views of the empty-search layout. mapBindings
 * collects seven views into an array, and the constructor hands its slots to the parent.
 * setConfiguration sets a dirty bit and requests a rebind. executeBindings later copies and clears
 * the bits under the object lock. If any bit is set, it parses the color string once with a black
 * fallback and once with a white fallback, then colors the texts, image and button. After
 * construction, mDirtyFlags is only read or written inside synchronized(this).
 */
package com.zensator.visentevents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensator.visentevents.BR;
import com.zensator.visentevents.R;

public class ItemNetworkingSearchEmptyBindingImpl extends ItemNetworkingSearchEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 are found by id and become topSpace and bottomSpace; the constructor's
        // casts show slots 0 to 4 hold the container, image, two texts and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 5);
        sViewsWithIds.put(R.id.bottom_space, 6);
    }

    public ItemNetworkingSearchEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNetworkingSearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange never has a change to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.zensator.visentevents.util.custom.CustomEmptyConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[5]
            );
        // Clears the tag on each bound view after it has been mapped; the two spaces are not
        // touched here.
        this.button.setTag(null);
        this.noItemsContainer.setTag(null);
        this.noitemsimage.setTag(null);
        this.noitemstext1.setTag(null);
        this.noitemstext2.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces it
        // with 0x2 and schedules the first pass, so colors are applied even if setConfiguration is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 is set by setConfiguration;
                // executeBindings checks both through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.configuration is the id passed to notifyPropertyChanged. Other ids return false so the
        // caller knows nothing was set.
        if (BR.configuration == variableId) {
            setConfiguration((com.zensator.visentevents.model.Configuration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfiguration(@Nullable com.zensator.visentevents.model.Configuration Configuration) {
        // The field is stored before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding first, then schedules executeBindings.
        notifyPropertyChanged(BR.configuration);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setConfiguration arriving
            // mid-pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configurationViewBackgroundContrastColor = null;
        com.zensator.visentevents.model.Configuration configuration = mConfiguration;
        int configurationViewBackgroundContrastColorOrBlack = 0;
        int configurationViewBackgroundContrastColorOrWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a configuration the string stays null and is still passed to
                // parseColorOr with each fallback.
                if (configuration != null) {
                    // read configuration.viewBackgroundContrastColor
                    configurationViewBackgroundContrastColor = configuration.getViewBackgroundContrastColor();
                }


                // read ColorUtils.parseColorOr(configuration.viewBackgroundContrastColor, Color.BLACK)
                configurationViewBackgroundContrastColorOrBlack = com.zensator.visentevents.util.ColorUtilsKt.parseColorOr(configurationViewBackgroundContrastColor, android.graphics.Color.BLACK);
                // read ColorUtils.parseColorOr(configuration.viewBackgroundContrastColor, Color.WHITE)
                configurationViewBackgroundContrastColorOrWhite = com.zensator.visentevents.util.ColorUtilsKt.parseColorOr(configurationViewBackgroundContrastColor, android.graphics.Color.WHITE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setTextColor(configurationViewBackgroundContrastColorOrWhite);
            this.noitemstext1.setTextColor(configurationViewBackgroundContrastColorOrBlack);
            this.noitemstext2.setTextColor(configurationViewBackgroundContrastColorOrBlack);
            // setBackgroundTintList and setImageTintList exist only from API 21, so below that
            // only the three text colors change.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationViewBackgroundContrastColorOrWhite));
                this.noitemsimage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationViewBackgroundContrastColorOrBlack));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
