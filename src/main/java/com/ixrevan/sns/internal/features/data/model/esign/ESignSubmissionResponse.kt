package com.ixrevan.sns.internal.features.data.model.esign

/**
 * The server's state of the applicant's electronic signature.
 */
class ESignSubmissionResponse
