/*
 * Turns a list of selected country codes into CountryItem objects using the item's code-to-name
 * map. It then hands them to the multiple-country view.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.presentation.country.CountryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public abstract class FormCountryUtilsKt {
    public static final void bindSelectedCountries(SNSApplicantDataMultipleCountrySelectionFieldView sNSApplicantDataMultipleCountrySelectionFieldView, FormItem.CountryFormItem countryFormItem, List<String> list) {
        // A null selection is treated as empty, so the view receives an empty list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Map<String, String> countries = countryFormItem.getCountries();
        ArrayList arrayList = new ArrayList();
        for (String code : list) {
            String name = countries.get(code);
            // Codes missing from the map are dropped: for the selection [x, y] with only x in the
            // map, one CountryItem for x remains. Survivors keep their selection order.
            CountryItem countryItem = name == null ? null : new CountryItem(code, name);
            if (countryItem != null) {
                arrayList.add(countryItem);
            }
        }
        sNSApplicantDataMultipleCountrySelectionFieldView.setSelectedCountries(arrayList);
    }
}
