// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog base: when first shown, binds the layout that getLayoutId() names and runs initView(root),
 * so data set between the constructor and show() is already there. Not cancelable: each dialog's
 * buttons are its ways out.
 */
public abstract class BaseSmartDialog<V extends ViewDataBinding> extends Dialog {

    protected V mDataBinding;

    public BaseSmartDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated against the window's content frame, so the root keeps the size its layout gives.
        ViewGroup content = getWindow().findViewById(android.R.id.content);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), content, false);
        View root = mDataBinding.getRoot();
        ViewGroup.LayoutParams size = root.getLayoutParams();
        setContentView(root, size);
        // The layout draws its own background, and the window takes the size of the layout's root.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(size.width, size.height);
        initView(root);
    }

    /** @return the layout of this dialog */
    public abstract int getLayoutId();

    public abstract void initView(View view);
}
