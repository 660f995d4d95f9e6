// Stand-in for the Intercom SDK's QuestionState (a type only).
package io.intercom.android.sdk.survey;

public class QuestionState {
}
