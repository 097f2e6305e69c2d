/*
 * Holds one search hit whose title, author and url are fixed and must be non-null, while the
 * source may be set later.
 */
package cz.privenex.biblioscope.rest.to;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Represents information about one search result.
 */
public class Result {

    public final String title;
    public final String author;
    public final String url;
    /**
     * Stays null until setSource is called, and setSource accepts null as well.
     */
    public String source;

    public Result(String title, String author, String url) {
        this.title = checkNotNull(title, "Title cannot be null");
        this.author = checkNotNull(author, "Author cannot be null");
        this.url = checkNotNull(url, "Url cannot be null");
    }

    public void setSource(String source) {
        this.source = source;
    }
}
