package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds a screen's views (kind 5: the code screen's root, button, field and QR button), or, made
 * from a store, hands out the view models kept there.
 */
public final class SharedHolder {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SharedHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public SharedHolder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this(new ModelProvider(store, factory, extras), null, null, null, 0);
    }

    public Object get(ClassRef classRef, String key) {
        return ((ModelProvider) first).getModel(classRef, key);
    }
}
