// Stand-in for the Intercom SDK's PoweredBy (a type only).
package io.intercom.android.sdk.models;

public class PoweredBy {
}
