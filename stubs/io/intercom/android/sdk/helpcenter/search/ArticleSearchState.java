// Stand-in for the Intercom SDK's ArticleSearchState (a type only).
package io.intercom.android.sdk.helpcenter.search;

public class ArticleSearchState {
}
