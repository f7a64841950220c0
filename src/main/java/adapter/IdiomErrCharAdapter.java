package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.ui.bean.IdiomErrChar;
import com.sugou.qwleyuan.R;

import java.util.List;

/**
 * Characters of a wrong-character round: green when picked right, red when picked wrong, and
 * yellow for the hinted character (promptChar).
 */
public class IdiomErrCharAdapter extends BaseQuickAdapter<IdiomErrChar, BaseViewHolder> {

    /** The hinted character, or null before a hint. */
    public String promptChar;

    public IdiomErrCharAdapter() {
        super(R.layout.item_idiom_err_char);
    }

    /** A new round's characters drop the previous round's hint. */
    @Override
    public void setNewInstance(List<IdiomErrChar> list) {
        promptChar = null;
        super.setNewInstance(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdiomErrChar errChar) {
        TextView text = holder.getView(R.id.tvIdiomErrChar);
        text.setText(errChar.getWord());
        int bg = R.drawable.bg_item_normal;
        if (errChar.getStatus() == IdiomErrChar.Status.RIGHT) {
            bg = R.drawable.bg_item_right;
        } else if (errChar.getStatus() == IdiomErrChar.Status.ERR) {
            bg = R.drawable.bg_item_wrong;
        } else if (errChar.getWord().equals(promptChar)) {
            bg = R.drawable.bg_item_hint;
        }
        text.setBackgroundResource(bg);
    }
}
