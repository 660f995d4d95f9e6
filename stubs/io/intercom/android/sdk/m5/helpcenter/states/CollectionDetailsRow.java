// Stand-in for the Intercom SDK's CollectionDetailsRow, which no registry serves with the renamed
// Compose types these files use: a type only.
package io.intercom.android.sdk.m5.helpcenter.states;

public class CollectionDetailsRow {
    public static class ArticleRow {
    }
}
