// Stand-in for the Intercom SDK's Answer, which no registry serves with the renamed Compose types
// these files use: a type only.
package io.intercom.android.sdk.survey.ui.models;

public class Answer {
    public static class MediaAnswer {
        public static class FileUploadError {
        }
    }
}
