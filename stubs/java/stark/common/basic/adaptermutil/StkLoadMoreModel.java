// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.adaptermutil;

/** Paging settings of the load-more adapters. */
public class StkLoadMoreModel {

    /** Page size (default 20) and index of the first page (default 1). */
    public static class LoadConfig {
        int pageSize = 20;
        int startPage = 1;

        public LoadConfig pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public LoadConfig startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }
    }
}
