// Stand-in for the Intercom SDK's ArticleSearchResultRow, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.helpcenter.search;

public class ArticleSearchResultRow {
    public static class ArticleResultRow {
    }
}
