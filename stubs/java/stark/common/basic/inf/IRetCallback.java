package stark.common.basic.inf;

/** Stand-in for the maker's common library: a callback that receives one result. */
public interface IRetCallback<T> {
    void onResult(T data);
}
