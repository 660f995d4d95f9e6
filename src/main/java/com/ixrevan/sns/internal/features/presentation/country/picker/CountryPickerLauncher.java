/*
 * Opens the country picker dialog in single- or multi-select mode from a context that must be a
 * FragmentActivity. Both entry points use the same fragment tag, so neither opens a picker while
 * any picker is showing. Results come back through the listener interfaces declared here.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixrevan.sns.internal.features.presentation.country.CountryItem;

import java.util.List;
import java.util.Set;

public final class CountryPickerLauncher {
    public static final CountryPickerLauncher INSTANCE = new CountryPickerLauncher();

    /**
     * Callback for multi-select mode: the chosen countries as a list, or a dismissal.
     */
    public interface OnCountriesSelectedListener {
        void onDismiss();

        void onItemsSelected(List list);
    }

    /**
     * Callback for single-select mode: one chosen country, or a dismissal.
     */
    public interface OnCountrySelectedListener {

        public static abstract class OnCountrySelectedDefaults {
            // Default no-op for onDismiss.
            public static void dismissDefault(OnCountrySelectedListener onCountrySelectedListener) {
            }
        }

        void onDismiss();

        void onItemSelected(CountryItem countryItem);
    }

    public final void showSinglePicker(Context context, List list, OnCountrySelectedListener listener) {
        FragmentActivity activity;
        // Any other context, such as an application context, makes the call do nothing.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The tag check stops a second dialog from stacking on the first, for example after a
            // quick double tap.
            if (supportFragmentManager != null && supportFragmentManager.findFragmentByTag("CountryPickerDialog") == null) {
                // The selected-items set is left at its default value.
                CountryPickerDialog.Companion.newSingleInstance(list, java.util.Collections.emptySet(), listener).show(supportFragmentManager, "CountryPickerDialog");
            }
        }
    }

    public final void showMultiPicker(Context context, List list, Set set, OnCountriesSelectedListener onCountriesSelectedListener) {
        FragmentActivity activity;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null && supportFragmentManager.findFragmentByTag("CountryPickerDialog") == null) {
                // The given set is passed as the already selected countries.
                CountryPickerDialog.Companion.newMultiInstance(list, set, onCountriesSelectedListener).show(supportFragmentManager, "CountryPickerDialog");
            }
        }
    }
}
