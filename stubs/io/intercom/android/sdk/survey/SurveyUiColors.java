// Stand-in for the Intercom SDK's SurveyUiColors (a type only).
package io.intercom.android.sdk.survey;

public class SurveyUiColors {
}
