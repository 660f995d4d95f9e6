// Stand-in for the Intercom SDK's Block (a type only).
package io.intercom.android.sdk.blocks.lib.models;

public class Block {
}
