// Stand-in for the Intercom SDK's CollectionDetailsRow (a type only).
package io.intercom.android.sdk.m5.helpcenter.states;

public class CollectionDetailsRow {
    public static class ArticleRow {
    }
}
