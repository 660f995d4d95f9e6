package com.ixrevan.sns.core.presentation.form;

/**
 * The look that the form hands to its rows.
 */
public final class FormItemStyle {
}
