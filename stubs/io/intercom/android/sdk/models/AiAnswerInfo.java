// Stand-in for the Intercom SDK's AiAnswerInfo (a type only).
package io.intercom.android.sdk.models;

public class AiAnswerInfo {
}
