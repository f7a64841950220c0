/*
 * Banner adapter that shows one idiom per page, copying the word, pinyin and explanation of an
 * Idiom into three TextViews. WordHolder looks up those views once per page view, and they are
 * reused each time the banner rebinds the page.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of idioms: word, pinyin and explanation.
 */
public class WordPagerAdapter extends BannerAdapter<Idiom, WordPagerAdapter.WordHolder> {

    public WordPagerAdapter(List<Idiom> words) {
        super(words);
    }

    @Override
    public WordHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler adds the page view to the parent itself.
        return new WordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_page, parent, false));
    }

    @Override
    public void onBindView(WordHolder holder, Idiom idiom, int position, int size) {
        // The position and size arguments are unused, so each page depends only on its idiom.
        holder.word.setText(idiom.getWord());
        holder.pinyin.setText(idiom.getPinyin());
        holder.explanation.setText(idiom.getExplanation());
    }

    /** Views of one page. */
    public static class WordHolder extends RecyclerView.ViewHolder {
        final TextView word;
        final TextView pinyin;
        final TextView explanation;

        WordHolder(View view) {
            // findViewById runs once here instead of on every bind.
            super(view);
            word = view.findViewById(R.id.tvWordPageWord);
            pinyin = view.findViewById(R.id.tvWordPagePinyin);
            explanation = view.findViewById(R.id.tvWordPageExplanation);
        }
    }
}
