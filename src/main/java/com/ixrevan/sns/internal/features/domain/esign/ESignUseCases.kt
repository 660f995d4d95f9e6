package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantApi
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import java.io.File

/** Starts the applicant's e-sign session; the server answers its steps and documents. */
class ESignSessionUseCase {
    /**
     * Any failure of the request is thrown to the caller.
     */
    suspend fun start(repository: ApplicantRepository, applicantId: String): ESignSubmissionResponse =
        repository.getSteps(applicantId)
}

/** Downloads a document to sign into [dir] under [name]. */
class ESignDocumentUseCase {
    /**
     * Failures of the download or the write come back as a failed Result rather than being thrown.
     * An existing file with the same name is overwritten.
     */
    suspend fun download(dir: File, api: ApplicantApi, id: Int, name: String): Result<File> = runCatching {
        val bytes = api.getDocument(id)
        File(dir, name).apply { writeBytes(bytes) }
    }
}

/** The signature code's request, check and progress steps of the session. */
class ESignOtpUseCase

class ESignVerifyUseCase

class ESignProgressUseCase
