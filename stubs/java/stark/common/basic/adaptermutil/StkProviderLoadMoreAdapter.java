// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * A provider adapter that loads its list page by page: reqFirstPageData() loads the first page,
 * and reaching the end of the list loads the next one, until a page comes back short.
 */
public abstract class StkProviderLoadMoreAdapter<T> extends BaseProviderMultiAdapter<T> implements LoadMoreModule {
    private StkLoadMoreModel.LoadConfig mConfig;
    private int mNextPage;
    /** Counts first-page requests, so pages of an older query are dropped. */
    private int mQueryId;

    /** @param preLoadNumber how many items before the end of the list the next page is requested */
    public StkProviderLoadMoreAdapter(int preLoadNumber) {
        super(null);
        BaseLoadMoreModule module = getLoadMoreModule();
        module.setPreLoadNumber(preLoadNumber);
        module.setOnLoadMoreListener(() -> loadPage(mQueryId, null));
        module.setEnableLoadMore(false);
    }

    /** Sets the paging; subclasses call super, then change it. */
    public void onConfig(StkLoadMoreModel.LoadConfig config) {
    }

    /** Loads the first page in place of the list; the callback (may be null) gets that page. */
    public void reqFirstPageData(IRetCallback<List<T>> callback) {
        mConfig = new StkLoadMoreModel.LoadConfig();
        onConfig(mConfig);
        mNextPage = mConfig.startPage;
        getLoadMoreModule().setEnableLoadMore(false);
        loadPage(++mQueryId, callback);
    }

    /** Loads one page and hands it to the callback. */
    public abstract void reqLoadData(int page, int pageSize, StkLoadDataCallback<T> callback);

    private void loadPage(int queryId, IRetCallback<List<T>> callback) {
        if (mConfig == null) {
            return;
        }
        int page = mNextPage;
        int pageSize = mConfig.pageSize;
        boolean first = page == mConfig.startPage;
        reqLoadData(page, pageSize, (success, data) -> {
            if (queryId != mQueryId) {
                return;
            }
            BaseLoadMoreModule module = getLoadMoreModule();
            if (!success) {
                module.setEnableLoadMore(true);
                module.loadMoreFail();
                return;
            }
            mNextPage = page + 1;
            if (first) {
                setList(data);
                module.setEnableLoadMore(true);
            } else if (data != null && !data.isEmpty()) {
                addData(data);
            }
            if (data == null || data.size() < pageSize) {
                module.loadMoreEnd();
            } else {
                module.loadMoreComplete();
            }
            if (callback != null) {
                callback.onResult(data);
            }
        });
    }
}
