/*
 * Shows one view binding at a time inside a container, keyed by the class of a view state. bind
 * reuses the stored binding while the state class stays the same. On a class change it clears the
 * container, inflates a new binding, reports old and new state to onStateChanged, and stores both
 * before running callbacks. currentState and currentBinding carry this between calls.
 */
package com.ixrevan.sns.internal.core.presentation.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.core.presentation.base.BaseView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewContainerBinder {
    public final ViewGroup container;
    public final Function2 onStateChanged;

    public BaseView.ViewState currentState;

    public ViewBinding currentBinding;

    public ViewContainerBinder(ViewGroup container, Function2 onStateChanged) {
        this.container = container;
        this.onStateChanged = onStateChanged;
    }

    // Applies the default arguments selected by the mask: unset callbacks become null.
    public static ViewBinding bindWithDefaults(ViewContainerBinder binder, BaseView.ViewState state, Function2 inflate, Function1 onCreated, Function1 onBind, int mask, Object unused) {
        // Bit 4 drops onCreated and bit 8 drops onBind, so mask 12 passes null for both.
        return binder.bind(state, inflate, (mask & 4) != 0 ? null : onCreated, (mask & 8) != 0 ? null : onBind);
    }

    public final ViewBinding bind(BaseView.ViewState state, Function2 inflate, Function1 onCreated, Function1 onBind) {
        BaseView.ViewState previousState = this.currentState;
        // A state of the same kind reuses the existing binding instead of inflating again.
        if (previousState != null && previousState.getClass() == state.getClass()) {
            ViewBinding binding = this.currentBinding;
            if (binding != null) {
                if (onBind != null) {
                    onBind.invoke(binding);
                }
            }
            // On reuse only onBind runs, never onCreated, and the stored state object is not
            // replaced by the new one.
            return binding;
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            // With no container nothing is stored, so a later call with the same state will try to
            // inflate again.
            return null;
        }
        viewGroup.removeAllViews();
        ViewBinding newBinding = (ViewBinding) inflate.invoke(LayoutInflater.from(this.container.getContext()), this.container);
        Function2 listener = this.onStateChanged;
        if (listener != null) {
            // The listener sees previousState, which is null on the first successful bind.
            listener.invoke(previousState, state);
        }
        this.currentState = state;
        this.currentBinding = newBinding;
        if (newBinding != null) {
            if (onCreated != null) {
                onCreated.invoke(newBinding);
            }
            if (onBind != null) {
                onBind.invoke(newBinding);
            }
        }
        return newBinding;
    }
}
