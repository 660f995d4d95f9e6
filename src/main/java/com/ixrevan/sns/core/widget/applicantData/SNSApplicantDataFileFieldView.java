/*
 * Form row that keeps a list of attachments and shows their display names, one per line, in the
 * inherited text view, with a pick-file button below it. The caller does the picking: it listens
 * on the public button and hands the new list back through setFiles, which replaces the held list
 * and redraws the names. setShowPickFile hides the button entirely, so it takes no space.
 */
package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import com.ixrevan.sns.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A form field holding attached files, listed by name, with a button to pick a file.
 */
public class SNSApplicantDataFileFieldView extends SNSApplicantDataBaseFieldView {
    public final Button pickFileButton;

    /**
     * Starts as an empty immutable list, so getFiles before any setFiles returns no files rather
     * than null.
     */
    private List<Attachment> files = Collections.emptyList();

    public SNSApplicantDataFileFieldView(Context context) {
        this(context, null);
    }

    public SNSApplicantDataFileFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pickFileButton = new AppCompatButton(context);
        pickFileButton.setText(R.string.sns_data_action_pick_file);
        addView(pickFileButton);
    }

    public List<Attachment> getFiles() {
        return files;
    }

    /**
     * The caller's list is kept as it is, not copied, and the text is rebuilt only here. Names "a"
     * and "b" show as two lines, and an empty list clears the text.
     */
    public void setFiles(List<Attachment> files) {
        this.files = files;
        List<String> names = new ArrayList<>();
        for (Attachment file : files) {
            names.add(file.displayName);
        }
        textView.setText(String.join("\n", names));
    }

    public void setShowPickFile(boolean show) {
        pickFileButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A file attached to the field: its name, the name shown, and the key and owner of the
     * attachment on the server.
     */
    public static final class Attachment {
        public final String fileName;
        public final String displayName;
        public final String attachmentKey;
        public final String attachmentOwner;

        public Attachment(String fileName, String displayName, String attachmentKey, String attachmentOwner) {
            this.fileName = fileName;
            this.displayName = displayName;
            this.attachmentKey = attachmentKey;
            this.attachmentOwner = attachmentOwner;
        }
    }
}
