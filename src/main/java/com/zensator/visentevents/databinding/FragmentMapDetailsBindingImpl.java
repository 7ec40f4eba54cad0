/*
 * Binds a map-details layout to two variables, a map area address item and a configuration, and
 * sets button colours and visibilities from them. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the
 * configuration and 0x4 a full invalidation, so the masks 0x5, 0x6 and 0x7 test "item or all",
 * "configuration or all" and "anything".
 */
package com.zensator.visentevents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensator.visentevents.BR;
import com.zensator.visentevents.R;

public class FragmentMapDetailsBindingImpl extends FragmentMapDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id here. The number is the view's slot in
        // the 21-entry bindings array, after slots 0 to 7, which hold the root and the bound
        // buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 8);
        sViewsWithIds.put(R.id.center, 9);
        sViewsWithIds.put(R.id.actions_position_container, 10);
        sViewsWithIds.put(R.id.actions_container, 11);
        sViewsWithIds.put(R.id.dragView, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.search_container, 14);
        sViewsWithIds.put(R.id.searchEditText, 15);
        sViewsWithIds.put(R.id.loupe, 16);
        sViewsWithIds.put(R.id.clear, 17);
        sViewsWithIds.put(R.id.end_icon, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
    }

    public FragmentMapDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count: the root at 0, seven buttons at 1 to 7 and the thirteen
        // id-mapped views at 8 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMapDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.zensator.visentevents.feature.event.fragments.map.library.MapView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.zensator.visentevents.util.custom.CustomRecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            );
        // Slots 0 to 7 are the views that carry binding expressions; their tags are cleared once
        // they are held in fields.
        this.acceptPositionButton.setTag(null);
        this.accessButton.setTag(null);
        this.cancelPositionButton.setTag(null);
        this.clearPathButton.setTag(null);
        this.gpsButton.setTag(null);
        this.myPositionButton.setTag(null);
        this.qrcodeButton.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // This runs after super() and the field initializers. It replaces the all-ones start value
        // of mDirtyFlags with the single full-invalidation bit 0x4 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since a full pass recomputes every view; any
                // pending item or configuration bits are absorbed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet reached the views; executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 (item) and BR.configuration are the ids passed to notifyPropertyChanged. An unknown
        // id leaves the state unchanged and returns false.
        if (9 == variableId) {
            setItem((com.zensator.visentevents.model.MapArea.MapAreaAddressItem) variable);
        }
        else if (BR.configuration == variableId) {
            setConfiguration((com.zensator.visentevents.model.Configuration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zensator.visentevents.model.MapArea.MapAreaAddressItem Item) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads mItem after it has taken the bits.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The literal id 9 is the same value that setVariable matches for the item.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setConfiguration(@Nullable com.zensator.visentevents.model.Configuration Configuration) {
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Bits are copied and cleared in one locked step. A setter called while views are
            // being updated therefore sets fresh bits and requests another pass, and its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensator.visentevents.model.MapArea.MapAreaAddressItem item = mItem;
        com.zensator.visentevents.model.Configuration configuration = mConfiguration;
        boolean configurationMapNavigationEnabled = false;
        boolean itemMapAreaIsOutdoorMap = false;
        int itemAddressViewVISIBLEViewGONE = 0;
        int configurationMapPointsScannerEnabledViewVISIBLEViewGONE = 0;
        int navigationButtonsViewVISIBLEViewGONE = 0;
        int configurationSecondContrastColorOrWhite = 0;
        int configurationSecondColorWithAlphaOrBlack = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item and an item with a null address both give false, which hides the access
            // button.
            boolean itemAddressNotNull = (item != null ? item.getAddress() : null) != null;
            if ((dirtyFlags & 0x5L) != 0) {
                // The bits 0x80 and 0x100 only record which branch was taken; nothing later in
                // this method tests them.
                dirtyFlags |= itemAddressNotNull ? 0x100L : 0x80L;
            }
            itemAddressViewVISIBLEViewGONE = itemAddressNotNull ? View.VISIBLE : View.GONE;
        }
        // The navigation visibility depends on both variables, so this block runs when either one
        // or a full invalidation is pending.
        if ((dirtyFlags & 0x7L) != 0) {
            // The colours and the scanner visibility come from the configuration alone; a null
            // configuration leaves all three inputs null.
            if ((dirtyFlags & 0x6L) != 0) {
                java.lang.Boolean configurationMapPointsScannerEnabled = null;
                java.lang.String configurationSecondColor = null;
                java.lang.String configurationSecondContrastColor = null;
                if (configuration != null) {
                    configurationMapPointsScannerEnabled = configuration.getMapPointsScannerEnabled();
                    configurationSecondColor = configuration.getSecondColor();
                    configurationSecondContrastColor = configuration.getSecondContrastColor();
                }
                // safeUnbox turns a null Boolean into false, so a missing scanner flag hides the
                // QR code button.
                boolean safeUnboxConfigurationMapPointsScannerEnabled = androidx.databinding.ViewDataBinding.safeUnbox(configurationMapPointsScannerEnabled);
                // The second colour is parsed together with the value 130, with Color.BLACK passed
                // as the alternative; the contrast colour gets Color.WHITE. These two ints feed
                // every background and image tint below.
                configurationSecondColorWithAlphaOrBlack = com.zensator.visentevents.util.ColorUtilsKt.parseColorWithAlphaOr(configurationSecondColor, 130, android.graphics.Color.BLACK);
                configurationSecondContrastColorOrWhite = com.zensator.visentevents.util.ColorUtilsKt.parseColorOr(configurationSecondContrastColor, android.graphics.Color.WHITE);
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x40 and 0x20 only record the scanner branch and are not read again here.
                    dirtyFlags |= safeUnboxConfigurationMapPointsScannerEnabled ? 0x40L : 0x20L;
                }
                configurationMapPointsScannerEnabledViewVISIBLEViewGONE = safeUnboxConfigurationMapPointsScannerEnabled ? View.VISIBLE : View.GONE;
            }
            // This is also computed when only the item changed, because the 0x10 bit it sets below
            // decides whether the item's map area is read.
            configurationMapNavigationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(configuration != null ? configuration.getMapNavigationEnabled() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= configurationMapNavigationEnabled ? 0x10L : 0x8L;
            }
        }
        // the map area is only read when navigation is enabled
        if ((dirtyFlags & 0x10L) != 0) {
            // With navigation disabled this block is skipped, and itemMapAreaIsOutdoorMap keeps
            // its false default.
            com.zensator.visentevents.model.MapArea itemMapArea = null;
            if (item != null) {
                itemMapArea = item.getMapArea();
            }
            // A null map area or a null outdoor flag unboxes to false.
            itemMapAreaIsOutdoorMap = androidx.databinding.ViewDataBinding.safeUnbox(itemMapArea != null ? itemMapArea.isOutdoorMap() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // gps and my-position buttons need navigation enabled and an outdoor map
            boolean showNavigationButtons = configurationMapNavigationEnabled ? itemMapAreaIsOutdoorMap : false;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showNavigationButtons ? 0x400L : 0x200L;
            }
            // For example, navigation true with an outdoor map gives VISIBLE. Navigation true with
            // an indoor or missing map area, or navigation false, gives GONE.
            navigationButtonsViewVISIBLEViewGONE = showNavigationButtons ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Tint lists are applied only on API 21 or later, but the QR code visibility below is
            // set on every API level.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.acceptPositionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorWithAlphaOrBlack));
                this.acceptPositionButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondContrastColorOrWhite));
                this.accessButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorWithAlphaOrBlack));
                this.accessButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondContrastColorOrWhite));
                this.cancelPositionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorWithAlphaOrBlack));
                this.cancelPositionButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondContrastColorOrWhite));
                this.clearPathButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorWithAlphaOrBlack));
                this.clearPathButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondContrastColorOrWhite));
                this.gpsButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorWithAlphaOrBlack));
                this.gpsButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondContrastColorOrWhite));
                this.myPositionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorWithAlphaOrBlack));
                this.myPositionButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondContrastColorOrWhite));
                this.qrcodeButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondColorWithAlphaOrBlack));
                this.qrcodeButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(configurationSecondContrastColorOrWhite));
            }
            this.qrcodeButton.setVisibility((configurationMapPointsScannerEnabledViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs only when the item or a full invalidation is pending, since the address is
            // the only input.
            this.accessButton.setVisibility((itemAddressViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both buttons share one computed visibility, so they always show or hide together.
            this.gpsButton.setVisibility((navigationButtonsViewVISIBLEViewGONE));
            this.myPositionButton.setVisibility((navigationButtonsViewVISIBLEViewGONE));
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it with
     * 0x4 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
