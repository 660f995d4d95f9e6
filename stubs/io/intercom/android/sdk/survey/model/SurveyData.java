// Stand-in for the Intercom SDK's SurveyData (a type only).
package io.intercom.android.sdk.survey.model;

public class SurveyData {
    public static class Step {
        public static class Question {
            public static class DropDownQuestionModel {
            }
            public static class MultipleChoiceQuestionModel {
            }
            public static class NumericRatingQuestionModel {
                public static class RatingOption {
                    public static class EmojiRatingOption {
                    }
                }
            }
            public static class SingleChoiceQuestionModel {
            }
            public static class UploadFileQuestionModel {
            }
        }
    }
}
