// Stand-in for the Intercom SDK's Avatar (a type only).
package io.intercom.android.sdk.models;

public class Avatar {
}
