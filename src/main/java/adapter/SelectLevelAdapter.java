package adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sugou.qwleyuan.R;

import settings.GameSettings;

/**
 * Level numbers of the level picker; levels above the saved level of the game are shown locked.
 */
public class SelectLevelAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /** Game of the picker: 1 pop, 3 wrong character, 4 picture. */
    public int levelType;

    public SelectLevelAdapter() {
        super(R.layout.item_select_level);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer level) {
        boolean locked = level > savedLevel();
        TextView text = holder.getView(R.id.tvSelectLevelNum);
        text.setText(String.valueOf(level));
        text.setBackgroundResource(locked ? R.drawable.bg_item_locked : R.drawable.bg_item_normal);
        text.setTextColor(locked ? Color.parseColor("#757575") : Color.parseColor("#333333"));
    }

    /** Highest unlocked level of this picker's game. */
    private int savedLevel() {
        switch (levelType) {
            case 1:
                return GameSettings.getPopLevel();
            case 3:
                return GameSettings.getZcbzLevel();
            case 4:
                return GameSettings.getKtccyLevel();
            default:
                return Integer.MAX_VALUE;
        }
    }
}
