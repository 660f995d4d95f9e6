// Stand-in for an obfuscated holder that CallbackRunnable kind 1 reads: its field b holds the
// scroll.ScrollStateSnapshot of the item pool.
package com.ixrevan.sns.internal.core.domain;

public class d_2 {
    public Object b;
}
