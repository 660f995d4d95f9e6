// Stand-in for the Intercom SDK's FileType, which no registry serves with the renamed Compose types
// these files use: a type only.
package io.intercom.android.sdk.models;

public class FileType {
}
