// Stand-in for the Intercom SDK's CollectionRowData (a type only).
package io.intercom.android.sdk.m5.helpcenter.states;

public class CollectionRowData {
}
