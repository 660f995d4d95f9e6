// Stand-in for the Intercom SDK's Block, which no registry serves with the renamed Compose types
// these files use: a type only.
package io.intercom.android.sdk.blocks.lib.models;

public class Block {
}
