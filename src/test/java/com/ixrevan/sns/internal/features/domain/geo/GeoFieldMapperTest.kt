/*
 * Checks that GeoFieldMapper.mapFields pairs each field, in the given order, with the string value
 * found under its name, or with an empty string.
 */
package com.ixrevan.sns.internal.features.domain.geo

import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldWithValue
import com.ixrevan.sns.internal.features.data.model.common.Fields
import org.junit.Assert.assertEquals
import org.junit.Test

class GeoFieldMapperTest {

    @Test
    fun eachFieldGetsItsTextValueOrNothing() {
        val town = Fields.Field(FieldName("town"), true)
        val zip = Fields.Field(FieldName("postCode"), false)
        val unnamed = Fields.Field(null, false)

        // postCode maps to a number, not a string, and the unnamed field has no key; both come out
        // as "", so only text values are taken.
        val mapped = GeoFieldMapper.mapFields(listOf(town, zip, unnamed), mapOf("town" to "Lyon", "postCode" to 69001))

        assertEquals(listOf(FieldWithValue(town, "Lyon"), FieldWithValue(zip, ""), FieldWithValue(unnamed, "")), mapped)
    }
}
