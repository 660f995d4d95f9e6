package com.ixrevan.sns.core.presentation.form;

/**
 * What the form's rows report back to the form.
 */
public interface FormItemCallbacks {
}
