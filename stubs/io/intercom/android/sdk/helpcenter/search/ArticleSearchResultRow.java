// Stand-in for the Intercom SDK's ArticleSearchResultRow (a type only).
package io.intercom.android.sdk.helpcenter.search;

public class ArticleSearchResultRow {
    public static class ArticleResultRow {
    }
}
