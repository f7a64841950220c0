/*
 * Binds each picture-game option through its data-binding holder, choosing the background and
 * alpha from the option's selected flag: selected gives the locked background at 0.4 alpha,
 * unselected the normal background at full alpha.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sugou.qwleyuan.R;

import app.ui.binding.GameItemBinding;
import flc.ast.bean.IdiomImgBean;

/**
 * Character options of the picture game; an option already placed in a slot is shown faded.
 */
public class IdiomImgBeanAdapter extends BaseQuickAdapter<IdiomImgBean, BaseDataBindingHolder<GameItemBinding>> {

    public IdiomImgBeanAdapter() {
        super(R.layout.item_game);
    }

    @Override
    protected void convert(BaseDataBindingHolder<GameItemBinding> holder, IdiomImgBean bean) {
        GameItemBinding binding = holder.getDataBinding();
        binding.text.setText(bean.getText());
        boolean used = bean.isSelected();
        binding.background.setImageResource(used ? R.drawable.bg_item_locked : R.drawable.bg_item_normal);
        // Both states are set because rows are recycled, and a reused row would otherwise keep the
        // faded look.
        binding.root.setAlpha(used ? 0.4f : 1f);
    }
}
