// Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served by the registry): a search answer's outcome.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
