package com.ixrevan.sns.internal.core.presentation.screen.base;

import androidx.lifecycle.i0_2;

import cb.i_2;

/**
 * Property delegate backed by saved state under a fixed key.
 */
public final class SavedStateProperty {

    public final i0_2 savedState;
    public final String key;
    public final Object defaultValue;

    public SavedStateProperty(i0_2 savedState, String key, Object defaultValue) {
        this.savedState = savedState;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * A stored null cannot be told apart from a missing entry; both return defaultValue.
     */
    public final Object getValue(Object thisRef, i_2 property) {
        Object value = this.savedState.a(this.key);
        return value == null ? this.defaultValue : value;
    }

    /**
     * Writing null makes later reads return defaultValue again.
     */
    public final void setValue(Object thisRef, i_2 property, Object value) {
        this.savedState.c(value, this.key);
    }
}
