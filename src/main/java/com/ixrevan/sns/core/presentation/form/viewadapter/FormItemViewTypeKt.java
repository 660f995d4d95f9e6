/*
 * Maps each FormItem subtype to an integer view-type code through one chain of instanceof checks.
 * The nineteen branches use the distinct codes 0 through 18, so each code identifies exactly one
 * branch.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import kotlin.NoWhenBranchMatchedException;

public abstract class FormItemViewTypeKt {
    /**
     * Only delegates, so both public names return identical codes.
     */
    public static final int getViewType(FormItem formItem) {
        return resolveViewType(formItem);
    }

    /**
     * Checks run in a fixed order and the first match wins. The codes do not follow that order:
     * CountryFormItem yields 18 ahead of ViewType12Item's 12, and TextItem (3) is tested last.
     */
    public static final int resolveViewType(FormItem formItem) {
        if (formItem instanceof FormItem.SectionItem) {
            return 4;
        }
        if (formItem instanceof FormItem.IndentItem) {
            return 5;
        }
        if (formItem instanceof FormItem.BoolItem) {
            return 6;
        }
        if (formItem instanceof FormItem.TitleItem) {
            return 0;
        }
        if (formItem instanceof FormItem.SubtitleItem) {
            return 1;
        }
        if (formItem instanceof FormItem.DescriptionItem) {
            return 2;
        }
        if (formItem instanceof FormItem.GroupItem) {
            return 7;
        }
        if (formItem instanceof FormItem.ViewType8Item) {
            return 8;
        }
        if (formItem instanceof FormItem.ViewType9Item) {
            return 9;
        }
        if (formItem instanceof FormItem.ViewType10Item) {
            return 10;
        }
        if (formItem instanceof FormItem.ViewType11Item) {
            return 11;
        }
        if (formItem instanceof FormItem.CountryFormItem) {
            return 18;
        }
        if (formItem instanceof FormItem.ViewType12Item) {
            return 12;
        }
        if (formItem instanceof FormItem.ViewType13Item) {
            return 13;
        }
        if (formItem instanceof FormItem.ViewType14Item) {
            return 14;
        }
        if (formItem instanceof FormItem.FileFormItem) {
            return 15;
        }
        if (formItem instanceof FormItem.ViewType16Item) {
            return 16;
        }
        if (formItem instanceof FormItem.ViewType17Item) {
            return 17;
        }
        if (formItem instanceof FormItem.TextItem) {
            return 3;
        }
        // A null item falls back to view type 3, the same as TextItem; any other unmatched
        // subtype throws.
        if (formItem == null) {
            return 3;
        }
        // Any non-null subtype not listed above reaches here, so a FormItem subtype without its
        // own branch makes this throw at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
