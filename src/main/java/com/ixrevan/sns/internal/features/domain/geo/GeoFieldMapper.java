/*
 * Pairs form field descriptors with values taken from a map keyed by each field's name value,
 * giving one FieldWithValue per field in input order. mapFields simply forwards to mapFieldValues.
 */
package com.ixrevan.sns.internal.features.domain.geo;

import com.ixrevan.sns.internal.features.data.model.common.FieldName;
import com.ixrevan.sns.internal.features.data.model.common.FieldWithValue;
import com.ixrevan.sns.internal.features.data.model.common.Fields;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class GeoFieldMapper {

    public static final List mapFields(List list, Map map) {
        return mapFieldValues(list, map);
    }

    // Pairs each field with its string value from the map, or "" when the value is missing or not a string.
    public static final List mapFieldValues(List list, Map map) {
        // Pre-sizes the result to the list's size when it is a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Fields.Field field = (Fields.Field) it.next();
            FieldName fieldName = field.getName();
            // A field without a name is looked up under the null key, and a name with no map entry
            // gets null here.
            Object value = map.get(fieldName != null ? fieldName.getValue() : null);
            String str = null;
            if (value instanceof String) {
                str = (String) value;
            }
            if (str == null) {
                str = "";
            }
            arrayList.add(new FieldWithValue(field, str));
        }
        return arrayList;
    }
}
