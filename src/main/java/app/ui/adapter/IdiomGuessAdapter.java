package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.binding.IdiomGuessItemBinding;

/**
 * Idiom choices of the guess game. A tapped choice shows right or wrong against answerIdiom; the
 * hinted choice (hintIdiom) is marked until it is tapped.
 */
public class IdiomGuessAdapter extends BaseQuickAdapter<Idiom, BaseDataBindingHolder<IdiomGuessItemBinding>> {

    /** Data positions the player has tapped this round. */
    public final List<Integer> selectedPositions = new ArrayList<>();
    public Idiom answerIdiom;
    public Idiom hintIdiom;

    /** Data position of the row being bound. */
    private int bindPosition;

    public IdiomGuessAdapter() {
        super(R.layout.item_idiom_guess);
    }

    /** A new round's choices drop the previous round's hint. */
    @Override
    public void setList(Collection<? extends Idiom> list) {
        hintIdiom = null;
        super.setList(list);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<IdiomGuessItemBinding> holder, int position) {
        bindPosition = position - getHeaderLayoutCount();
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseDataBindingHolder<IdiomGuessItemBinding> holder, Idiom idiom) {
        IdiomGuessItemBinding binding = holder.getDataBinding();
        binding.wordText.setText(idiom.getWord());
        int bg = R.drawable.bg_item_normal;
        int mark = 0;
        if (selectedPositions.contains(bindPosition)) {
            boolean right = idiom.equals(answerIdiom);
            bg = right ? R.drawable.bg_item_right : R.drawable.bg_item_wrong;
            mark = right ? R.drawable.bg_item_dot_right : R.drawable.bg_item_dot_wrong;
        } else if (idiom.equals(hintIdiom)) {
            bg = R.drawable.bg_item_hint;
            mark = R.drawable.bg_item_dot_hint;
        }
        binding.background.setImageResource(bg);
        binding.indexIcon.setImageResource(mark);
        binding.indexIcon.setVisibility(mark == 0 ? View.GONE : View.VISIBLE);
    }
}
