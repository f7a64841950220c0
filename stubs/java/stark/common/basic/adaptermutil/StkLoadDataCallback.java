// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.adaptermutil;

import java.util.List;

/** Receives one loaded page. */
public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}
