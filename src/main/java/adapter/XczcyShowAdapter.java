package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sugou.qwleyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Character grid of the remove game. Used characters (clickedPositions) are hidden. After a tip
 * the activity sets currentAnswer to the characters left in the slots and tipStr to the hinted
 * character: the next bind gives back every used character no longer in the slots and marks the
 * first visible tipStr.
 */
public class XczcyShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /** Data positions of the characters placed in slots, in the order they were tapped. */
    public final List<Integer> clickedPositions = new ArrayList<>();
    /** Characters still in the slots after a tip; consumed at the next bind. */
    public String currentAnswer;
    /** The hinted character, or null. */
    public String tipStr;

    /** Data position of the row being bound. */
    private int bindPosition;

    public XczcyShowAdapter() {
        super(R.layout.item_xczcy_show);
    }

    /** Shows every character again and drops the tip. */
    public void reset() {
        clickedPositions.clear();
        currentAnswer = null;
        tipStr = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (currentAnswer != null) {
            keepUsedInAnswer();
        }
        bindPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position);
    }

    /** Keeps in clickedPositions only the characters still used in currentAnswer, each as often as it occurs there. */
    private void keepUsedInAnswer() {
        StringBuilder left = new StringBuilder(currentAnswer);
        List<Integer> kept = new ArrayList<>();
        for (Integer pos : clickedPositions) {
            String c = getData().get(pos);
            int at = left.indexOf(c);
            if (at >= 0) {
                left.delete(at, at + c.length());
                kept.add(pos);
            }
        }
        clickedPositions.clear();
        clickedPositions.addAll(kept);
        currentAnswer = null;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView text = holder.getView(R.id.tvXczcyShowChar);
        text.setText(s);
        holder.itemView.setVisibility(clickedPositions.contains(bindPosition) ? View.INVISIBLE : View.VISIBLE);
        text.setBackgroundResource(bindPosition == tipPosition() ? R.drawable.bg_item_hint : R.drawable.bg_item_normal);
    }

    /** Position of the first character still shown that equals tipStr, or -1. */
    private int tipPosition() {
        if (tipStr == null) {
            return -1;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (tipStr.equals(getData().get(i)) && !clickedPositions.contains(i)) {
                return i;
            }
        }
        return -1;
    }
}
