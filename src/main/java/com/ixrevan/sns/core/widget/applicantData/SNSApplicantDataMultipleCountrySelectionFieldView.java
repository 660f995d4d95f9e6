/*
 * Form row that shows the chosen countries as one comma-joined line of their names in the
 * inherited text view, in list order; it keeps no selection of its own.
 */
package com.ixrevan.sns.core.widget.applicantData;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrevan.sns.internal.features.presentation.country.CountryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A form field holding several chosen countries, shown by name in the order given.
 */
public class SNSApplicantDataMultipleCountrySelectionFieldView extends SNSApplicantDataBaseFieldView {
    public SNSApplicantDataMultipleCountrySelectionFieldView(Context context) {
        super(context);
    }

    public SNSApplicantDataMultipleCountrySelectionFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the text: names A and B give "A, B", and an empty list gives an empty
     * line.
     */
    public void setSelectedCountries(List<CountryItem> countries) {
        List<String> names = new ArrayList<>();
        for (CountryItem country : countries) {
            names.add(country.getName());
        }
        textView.setText(String.join(", ", names));
    }
}
