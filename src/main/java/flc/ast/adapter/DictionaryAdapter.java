/*
 * Pages idioms from IdiomDbHelper into a load-more list, filtered either by a first-letter index
 * or by a keyword, never both at once. Each query method stores its filter, clears the other one,
 * empties the list and requests the first page. reqLoadData turns the page index and size into a
 * database query for whichever filter is set, and every row is drawn by the single
 * DictionaryItemProvider.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import adapter.DictionaryItemProvider;

import util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;
import stark.common.basic.inf.IRetCallback;

@Keep
public class DictionaryAdapter extends StkProviderLoadMoreAdapter<Idiom> {

    private DictionaryItemProvider dicItemProvider;

    public DictionaryAdapter() {
        super(1);
        dicItemProvider = new DictionaryItemProvider();
        addItemProvider(dicItemProvider);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void onConfig(StkLoadMoreModel.LoadConfig loadConfig) {
        super.onConfig(loadConfig);
        // The first request passes page index 0 with a size of 30.
        loadConfig.pageSize(30).startPage(0);
    }

    private String firstLetter;

    private String keyWord;

    @Override
    public int getItemType(List<? extends Idiom> list, int position) {
        // Only one provider is registered, so every position maps to its view type.
        return dicItemProvider.getItemViewType();
    }

    /**
     * 根据首字母列表索引查询数据
     *
     * @param firstLetter 成语首字母列表索引
     */
    public void queryByFirstLetter(String firstLetter) {
        // Repeating the current non-null letter does nothing; when no letter is set, the call
        // always reloads, even for null.
        if (this.firstLetter != null) {
            if (StringUtils.isEqual(this.firstLetter, firstLetter)) {
                return;
            }
        }
        this.firstLetter = firstLetter;
        // Must be cleared because reqLoadData checks the keyword first.
        keyWord = null;
        setNewInstance(null);
        reqFirstPageData(null);
    }

    /**
     * 根据关键词查询
     *
     * @param keyWord 成语关键词
     */
    public void queryByKeyWord(String keyWord) {
        if (this.keyWord != null) {
            if (StringUtils.isEqual(this.keyWord, keyWord)) {
                return;
            }
        }
        this.keyWord = keyWord;
        // Cleared so later pages keep using the keyword and the two filters never mix.
        firstLetter = null;
        setNewInstance(null);
        reqFirstPageData(null);
    }

    @Override
    public void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback<Idiom> callback) {
        // The keyword takes precedence; since the query methods keep only one filter set, letter
        // queries reach the else branch.
        if (keyWord != null) {
            IdiomDbHelper.getByKeyWord(keyWord, pageIndex, pageSize, new IRetCallback<List<Idiom>>() {
                @Override
                public void onResult(@Nullable List<Idiom> list) {
                    callback.onLoadedData(true, list);
                }
            });
        } else {
            IdiomDbHelper.getByFirstLetter(firstLetter, pageIndex, pageSize, new IRetCallback<List<Idiom>>() {
                @Override
                public void onResult(@Nullable List<Idiom> list) {
                    callback.onLoadedData(true, list);
                }
            });
        }
    }
}
