package adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sugou.qwleyuan.R;

/**
 * Slots of the pop game: a found idiom, or "" for a slot still empty.
 */
public class IdiomPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IdiomPopAdapter() {
        super(R.layout.item_idiom_pop);
    }

    @Override
    protected void convert(BaseViewHolder holder, String word) {
        TextView text = holder.getView(R.id.tvIdiomPopSlot);
        text.setText(word);
        text.setBackgroundResource(TextUtils.isEmpty(word) ? R.drawable.bg_item_empty : R.drawable.bg_item_right);
    }
}
