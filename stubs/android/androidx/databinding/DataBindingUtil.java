/*
 * Stand-in for androidx.databinding.DataBindingUtil (not served). It does the generated mapper's job by
 * name: layout "fragment_menu" of package P binds through P.databinding.FragmentMenuBindingImpl; a
 * layout without such a class gives null, as a layout without data binding does.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        // This stub picks the class from the layout name alone and never checks the root's layout
        // tag, whereas the library's generated mapper throws on a wrong tag.
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder impl = new StringBuilder(root.getResources().getResourcePackageName(layoutId) + ".databinding.");
        for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        try {
            return (T) Class.forName(impl.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind layout " + name, e.getCause() != null ? e.getCause() : e);
        }
    }
}
