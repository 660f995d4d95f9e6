// Stand-in for the Intercom SDK's Answer (a type only).
package io.intercom.android.sdk.survey.ui.models;

public class Answer {
    public static class MediaAnswer {
        public static class FileUploadError {
        }
    }
}
