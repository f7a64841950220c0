/*
 * Fills each collected-idiom row through the data-binding holder of item_collection, setting the
 * idiom's word and explanation; the holder supplies the binding, so convert looks up no views by
 * id.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;

import app.ui.binding.CollectionItemBinding;

/**
 * Rows of collected idioms: the word and its explanation.
 */
public class CollectionAdapter extends BaseQuickAdapter<Idiom, BaseDataBindingHolder<CollectionItemBinding>> {

    public CollectionAdapter() {
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CollectionItemBinding> holder, Idiom idiom) {
        CollectionItemBinding binding = holder.getDataBinding();
        binding.tvCollectionIdiom.setText(idiom.getWord());
        binding.tvCollectionContent.setText(idiom.getExplanation());
    }
}
