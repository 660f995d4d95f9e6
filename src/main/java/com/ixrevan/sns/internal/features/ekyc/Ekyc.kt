package com.ixrevan.sns.internal.features.ekyc

import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

/** Whether this device can run the eKYC checks (reading a document's chip); this build has none. */
class EkycSupportChecker

/** The eKYC data of the verification, read from its config. */
class EkycRepository(val dataRepository: DataRepository)
