/*
 * Bundles the hits of one finished search with its total, index and resource id; only the hit list
 * is null-checked.
 */
package cz.privenex.biblioscope.rest.to;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

/**
 * Represents search result for one completed search.
 */
public class SearchResult {

    public final List<Result> results;

    public final long total;

    public final int index;

    /**
     * Boxed, so it may be null, unlike the other values.
     */
    public final Long resourceId;

    public SearchResult(List<Result> results, long total, int index, Long resourceId) {
        this.results = checkNotNull(results, "Results cannot be null");
        this.total = total;
        this.index = index;
        this.resourceId = resourceId;
    }
}
