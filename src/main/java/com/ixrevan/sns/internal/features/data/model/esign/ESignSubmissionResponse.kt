package com.ixrevan.sns.internal.features.data.model.esign

/**
 * The server's state of the applicant's electronic signature: the documents to sign and the data
 * the applicant provided.
 */
class ESignSubmissionResponse(
    val documents: List<Document>? = null,
    val providedData: ESignProvidedDataModel? = null
) {
    /** A document to sign: its id on the server and its name. */
    data class Document(val id: Int, val name: String?)
}
