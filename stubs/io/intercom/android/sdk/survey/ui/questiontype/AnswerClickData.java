// Stand-in for the Intercom SDK's AnswerClickData (a type only).
package io.intercom.android.sdk.survey.ui.questiontype;

public class AnswerClickData {
}
