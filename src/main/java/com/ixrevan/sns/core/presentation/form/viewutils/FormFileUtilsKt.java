/*
 * Syncs a file field view with a file item by showing at most one attachment for the given file
 * name. It then sets the pick-file control to show only when no files remain.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.Collections;

import kotlin.collections.EmptyList;

public abstract class FormFileUtilsKt {
    public static final void bindFiles(SNSApplicantDataFileFieldView sNSApplicantDataFileFieldView, FormItem.FileFormItem fileItem, String fileName) {
        if (sNSApplicantDataFileFieldView == null) {
            return;
        }
        if (fileName != null) {
            sNSApplicantDataFileFieldView.setFiles(Collections.singletonList(new SNSApplicantDataFileFieldView.Attachment(fileName, fileName, fileItem.getAttachmentKey(), fileItem.getAttachmentOwner())));
        }
        // Runs after the name check, so a null item value empties the list even when a file name
        // was given.
        if (fileItem.getValue() == null) {
            sNSApplicantDataFileFieldView.setFiles(EmptyList.INSTANCE);
        }
        // If fileName is null and the value is set, the view's earlier file list is left unchanged
        // and decides this flag.
        sNSApplicantDataFileFieldView.setShowPickFile(sNSApplicantDataFileFieldView.getFiles().isEmpty());
    }
}
