// Stand-in for the Intercom SDK's CountryAreaCode (a type only).
package io.intercom.android.sdk.models;

public class CountryAreaCode {
}
