/*
 * Row provider for idiom items of view type 1 inside a multi-type adapter. Each holder gets its
 * data binding once at creation, and convert fetches that binding to fill the word, pinyin,
 * explanation and letter. It then reads the adapter's whole list to decide whether this row starts
 * a new letter group.
 */
package adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;

import java.util.List;

import app.ui.binding.DictionaryBinding;
import util.StringUtils;

/**
 * Dictionary row: word, pinyin, explanation and collect state, under a letter head shown where the
 * first letter changes.
 */
public class DictionaryItemProvider extends BaseItemProvider<Idiom> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dictionary;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding once per holder; without it, getBinding in convert returns null.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, Idiom idiom) {
        DictionaryBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.wordText.setText(idiom.getWord());
        binding.pinYinText.setText(idiom.getPinyin());
        binding.explanationText.setText(idiom.getExplanation());
        binding.letterText.setText(idiom.getFirstLetter());
        List<Idiom> data = getAdapter().getData();
        int pos = data.indexOf(idiom);
        // pos <= 0 covers both the first row and an idiom that is not found (-1), and it keeps
        // get(pos - 1) in range; letters A, A, B give heads at rows 0 and 2.
        boolean head = pos <= 0 || !StringUtils.isEqual(data.get(pos - 1).getFirstLetter(), idiom.getFirstLetter());
        binding.letterText.setVisibility(head ? View.VISIBLE : View.GONE);
        binding.collectionIcon.setSelected(CollectManager.getInstance().isIdiomCollect(idiom));
    }
}
