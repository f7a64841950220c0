package adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sugou.qwleyuan.R;

/**
 * Answer slots of the remove game, one character each; the slot at selPosition is the next to fill.
 */
public class XczcyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /** Next slot to fill; equal to the slot count once all are full. */
    public int selPosition;

    /** Data position of the row being bound. */
    private int bindPosition;

    public XczcyAdapter() {
        super(R.layout.item_xczcy);
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    /** The slots' characters joined in order (empty slots add nothing). */
    public String concatItemsToIdiom() {
        StringBuilder sb = new StringBuilder();
        for (String s : getData()) {
            sb.append(s);
        }
        return sb.toString();
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    /** Number of slots. */
    public int getRealDataCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView text = holder.getView(R.id.tvXczcySlot);
        text.setText(s);
        text.setBackgroundResource(bindPosition == selPosition ? R.drawable.bg_item_next : R.drawable.bg_item_normal);
    }
}
