// Stand-in for the Intercom SDK's FileType (a type only).
package io.intercom.android.sdk.models;

public class FileType {
}
