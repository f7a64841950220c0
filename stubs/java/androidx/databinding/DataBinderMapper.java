package androidx.databinding;

import android.view.View;

/** Stand-in for the data-binding runtime: maps a layout id, or a root's "layout/name_0" tag, to its binding. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int getLayoutId(String tag);
}
