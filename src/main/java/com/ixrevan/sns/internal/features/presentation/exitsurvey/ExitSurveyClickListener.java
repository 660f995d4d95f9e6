/*
 * Routes a click on an exit survey view to one of two static handlers on its fragment, chosen by
 * the action code set at construction.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey;

import android.view.View;

public final class ExitSurveyClickListener implements View.OnClickListener {
    public final int action;
    public final ExitSurveyFragment owner;

    public ExitSurveyClickListener(ExitSurveyFragment exitSurveyFragment, int action) {
        this.action = action;
        this.owner = exitSurveyFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the primary handler; any other value selects the secondary one.
        switch (this.action) {
            case 0:
                ExitSurveyFragment.onPrimaryClicked(this.owner, view);
                break;
            default:
                ExitSurveyFragment.onSecondaryClicked(this.owner, view);
                break;
        }
    }
}
